package the.max.vip.date;

// A length of time that a VIP rank can be given for. Only hidden call sites use it, so nothing but its
// type is named here.
public class Date {
}
