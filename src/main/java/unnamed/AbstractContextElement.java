/*
 * An element that carries its own key and hands folding, lookup, key removal and combination to
 * the shared helpers in ExecutionContextDefaults, so a subclass supplies only the key; fold,
 * getKey and plus are final, while get and minusKey may be overridden.
 */
package unnamed;

public abstract class AbstractContextElement implements ExecutionContextElement {
    public final ExecutionContextKey key;

    public AbstractContextElement(ExecutionContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return ExecutionContextDefaults.fold(this, initial, operation);
    }

    @Override
    public ExecutionContextElement get(ExecutionContextKey key) {
        return ExecutionContextDefaults.get(this, key);
    }

    @Override
    public final ExecutionContextKey getKey() {
        return this.key;
    }

    @Override
    public ExecutionContext minusKey(ExecutionContextKey key) {
        return ExecutionContextDefaults.minusKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        // The given context's elements replace this element's under the same key.
        return ExecutionContextDefaults.plus(this, context);
    }
}
