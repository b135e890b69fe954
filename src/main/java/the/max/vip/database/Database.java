package the.max.vip.database;

// The plug-in's database. Only hidden call sites use it, so nothing but its type, its constructor
// and the type of its results is named here.
public class Database {
    public Database() {
    }

    public static class Result {
    }
}
