package the.max.vip.api;

// Decoder of this package's hidden strings. Their data is not in this source, so it decodes nothing
// and hands back the text it is given.
final class TextPool {
    static String decode(String text) {
        return text;
    }
}
