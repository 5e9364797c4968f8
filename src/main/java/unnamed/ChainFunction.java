/*
 * A callable function whose body is a list of expressions, run in a fresh child of the scope
 * captured at construction. invoke binds each named parameter, evaluates the body in order and
 * stops at the first ReturnValue. copy() builds a new instance with its own lists but the same
 * captured scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChainFunction extends Function {

    /**
     * Parameter names as plain strings, taken from the JsValue names with stringValue().
     */
    protected final List<String> argNames;
    protected JsContext scope;
    protected final List<JsValue> expressions;

    public ChainFunction(String name, List<JsValue> argNames, List<JsValue> expressions, JsContext scope) {
        super(name);
        this.argNames = new ArrayList<String>();
        this.scope = scope;

        if (!argNames.isEmpty()) {
            for (JsValue argName : argNames) this.argNames.add(argName.stringValue());
        }

        this.expressions = new ArrayList<JsValue>(expressions);
    }

    // Used to create a copy of an existing function.
    private ChainFunction(ChainFunction original) {
        super(original.name);
        argNames = new ArrayList<String>(original.argNames.size());
        argNames.addAll(original.argNames);
        expressions = new ArrayList<JsValue>(original.expressions.size());
        expressions.addAll(original.expressions);
        scope = original.scope;
    }

    @Override
    public final JsValue invoke(JsContext scope, List<JsValue> args) {
        // The child comes from the captured scope, not the caller's, so parameters stay local to
        // this call.
        JsContext chainContext = this.scope.createChild();
        for (int i = 0; i < argNames.size(); i++) {
            // Arguments are evaluated in the caller's scope. With names a and b and one argument,
            // a gets its value and b gets JsValue.EMPTY. Arguments beyond the names are never
            // evaluated.
            if (i < args.size()) chainContext.declare(argNames.get(i),
                    scope.evaluate(args.get(i)));
            else chainContext.declare(argNames.get(i), JsValue.EMPTY);
        }

        for (JsValue expression : expressions) {

            JsValue retVal = chainContext.evaluate(expression);
            if (retVal instanceof Undefined) continue;

            // Any other result is dropped and the next expression runs. Running off the end
            // returns JsValue.EMPTY.
            if (retVal instanceof ReturnValue) return ((ReturnValue) retVal).value();
        }
        return JsValue.EMPTY;
    }

    @Override
    public final JsValue copy() {
        return new ChainFunction(this);
    }
}
