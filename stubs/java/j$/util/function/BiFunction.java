// Stand-in for desugaring's j$.util.function.BiFunction (not served): a java.util.function.BiFunction.
package j$.util.function;

@FunctionalInterface
public interface BiFunction<T, U, R> extends java.util.function.BiFunction<T, U, R> {
}
