/*
 * Adapts a one-argument drag-start handler to a three-argument callback: it unboxes both pointer
 * changes and the packed offset, but forwards only the current change's position, rewrapped as a
 * PackedOffset, then returns UnitResult.
 */
package unnamed;

public final class DragStartCallback extends LambdaBase implements TernaryFunction {
    final UnaryFunction $onDragStart;

    public DragStartCallback(UnaryFunction onDragStart) {
        super(3);
        this.$onDragStart = onDragStart;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        invoke_0AR0LA0((PointerChange) p0, (PointerChange) p1, ((PackedOffset) p2).packedValue);
        return UnitResult.INSTANCE;
    }

    public final void invoke_0AR0LA0(PointerChange down, PointerChange change, long offset) {
        this.$onDragStart.invoke(new PackedOffset(change.position));
    }
}
