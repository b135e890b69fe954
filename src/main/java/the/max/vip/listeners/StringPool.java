package the.max.vip.listeners;

// Decoder of this package's hidden strings. Their data is not in this source, so it decodes nothing
// and hands back the text it is given.
final class StringPool {
    static String resolve(String text) {
        return text;
    }
}
