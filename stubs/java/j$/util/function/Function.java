// Stand-in for desugaring's j$.util.function.Function (not served): a java.util.function.Function.
package j$.util.function;

@FunctionalInterface
public interface Function<T, R> extends java.util.function.Function<T, R> {
}
