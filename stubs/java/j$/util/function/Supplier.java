// Stand-in for desugaring's j$.util.function.Supplier (not served): a java.util.function.Supplier.
package j$.util.function;

@FunctionalInterface
public interface Supplier<T> extends java.util.function.Supplier<T> {
}
