// Stand-in for desugaring's j$.util.StringJoiner (not served): wraps java.util.StringJoiner.
package j$.util;

/**
 * Unlike java.util.StringJoiner, this stub has no prefix, suffix or empty value.
 */
public final class StringJoiner {

    private final java.util.StringJoiner joiner;

    public StringJoiner(CharSequence delimiter) {
        joiner = new java.util.StringJoiner(delimiter);
    }

    public StringJoiner add(CharSequence element) {
        joiner.add(element);
        return this;
    }

    @Override
    public String toString() {
        return joiner.toString();
    }
}
