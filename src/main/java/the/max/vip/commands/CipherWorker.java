package the.max.vip.commands;

// Decoder of this package's hidden strings. Their data is not in this source, so it decodes nothing
// and hands back the text it is given.
final class CipherWorker {
    static String decryptChars(String text) {
        return text;
    }
}
