package the.max.vip;

// Decoder of this package's hidden strings. Their data is not in this source, so it decodes nothing
// and hands back the text it is given.
final class Text {
    static String get(String text) {
        return text;
    }
}
