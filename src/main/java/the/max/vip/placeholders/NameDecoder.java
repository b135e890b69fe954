package the.max.vip.placeholders;

// Decoder of this package's hidden strings. Their data is not in this source, so it decodes nothing
// and hands back the text it is given.
final class NameDecoder {
    static String decode(String text) {
        return text;
    }
}
