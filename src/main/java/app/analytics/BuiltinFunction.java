/*
 * Implements the built-in commands of a small expression interpreter in five families chosen by an
 * integer kind: bitwise, control flow, logical, arithmetic, and variable and object operations.
 * The constructor stores the kind and adds that family's command names to the inherited commands
 * collection. execute then switches on the same kind, and on the ordinal of d1_2.m for the command
 * name, to reach one operation. Each operation evaluates its argument expressions through
 * context.execute, so which arguments get evaluated, and in what order, decides side effects and
 * short-circuiting. Break, continue and return travel as ControlValue results, which control-flow
 * branches either consume or pass upward.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.d_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.core2.AdFormBuilder;

/**
 * Each instance serves one command family. Construction and dispatch both read kind, so the names
 * registered in commands and the branch execute takes come from the same value.
 */
public final class BuiltinFunction extends AbstractCommandHandler {
    /**
     * Adds the command names for the family chosen by i: 1 is control flow, 2 logical, 3
     * arithmetic, 4 variables and objects, and any other value gets the bitwise operators. kind is
     * assigned before the names are added.
     */
    public BuiltinFunction(int i) {
        kind = i;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        commands.add(d_2.BITWISE_AND);
                        commands.add(d_2.BITWISE_LEFT_SHIFT);
                        commands.add(d_2.BITWISE_NOT);
                        commands.add(d_2.BITWISE_OR);
                        commands.add(d_2.BITWISE_RIGHT_SHIFT);
                        commands.add(d_2.BITWISE_UNSIGNED_RIGHT_SHIFT);
                        commands.add(d_2.BITWISE_XOR);
                    } else {
                        commands.add(d_2.ASSIGN);
                        commands.add(d_2.CONST);
                        commands.add(d_2.CREATE_ARRAY);
                        commands.add(d_2.CREATE_OBJECT);
                        commands.add(d_2.EXPRESSION_LIST);
                        commands.add(d_2.GET);
                        commands.add(d_2.GET_INDEX);
                        commands.add(d_2.GET_PROPERTY);
                        commands.add(d_2.NULL);
                        commands.add(d_2.SET_PROPERTY);
                        commands.add(d_2.TYPEOF);
                        commands.add(d_2.UNDEFINED);
                        commands.add(d_2.VAR);
                    }
                } else {
                    commands.add(d_2.ADD);
                    commands.add(d_2.DIVIDE);
                    commands.add(d_2.MODULUS);
                    commands.add(d_2.MULTIPLY);
                    commands.add(d_2.NEGATE);
                    commands.add(d_2.POST_DECREMENT);
                    commands.add(d_2.POST_INCREMENT);
                    commands.add(d_2.PRE_DECREMENT);
                    commands.add(d_2.PRE_INCREMENT);
                    commands.add(d_2.SUBTRACT);
                }
            } else {
                commands.add(d_2.AND);
                commands.add(d_2.NOT);
                commands.add(d_2.OR);
            }
        } else {
            commands.add(d_2.APPLY);
            commands.add(d_2.BLOCK);
            commands.add(d_2.BREAK);
            commands.add(d_2.CASE);
            commands.add(d_2.DEFAULT);
            commands.add(d_2.CONTINUE);
            commands.add(d_2.DEFINE_FUNCTION);
            commands.add(d_2.FN);
            commands.add(d_2.IF);
            commands.add(d_2.QUOTE);
            commands.add(d_2.RETURN);
            commands.add(d_2.SWITCH);
            commands.add(d_2.TERNARY);
        }
    }

    /**
     * Family selector fixed at construction. In execute, 0 to 3 pick bitwise, control-flow,
     * logical and arithmetic handling, and every other value picks the variable and object
     * handling.
     */
    public final int kind;

    /**
     * Builds a function value from FN-style arguments and is shared by the FN and DEFINE_FUNCTION
     * branches. The first argument evaluates to the name. The second must evaluate to a c_2, whose
     * p() list becomes the parameters. Every later argument is kept unevaluated as the body, and
     * the current context is handed to the FunctionValue constructor.
     */
    public static Value buildFunction(AdFormBuilder context, List<Value> list) {
        d1_2.g("FN", 2, list);
        // Only the name and the parameter list are evaluated here, in that order; the body
        // expressions are not run when the function is built.
        Value nameValue = context.execute(list.get(0));
        Value paramsValue = context.execute(list.get(1));
        if (paramsValue instanceof c_2) {
            List<Value> params = ((c_2) paramsValue).p();
            List<Value> emptyList;
            // With arguments [name, params, s1, s2] the body is the two-element subList [s1, s2],
            // a view backed by the caller's list rather than a copy. With exactly two arguments
            // the body is a fresh empty list.
            if (list.size() > 2) {
                emptyList = list.subList(2, list.size());
            } else {
                emptyList = new ArrayList();
            }
            return new FunctionValue(nameValue.asString(), params, emptyList, context);
        }
        // A parameter value of any type other than c_2 is rejected, and the message names its
        // runtime class.
        throw new IllegalArgumentException(String.format("FN requires an ArrayValue of parameter names found %s", paramsValue.getClass().getCanonicalName()));
    }

    @Override
    public final Value execute(String str, AdFormBuilder context, List<Value> list) {
        int ordinal;
        int statementOrdinal;
        Value value;
        int valueOrdinal;
        switch (kind) {
            case 0:
                ordinal = d1_2.m(str).ordinal();
                switch (ordinal) {
                    case 4:
                        d1_2.d("BITWISE_AND", 2, list);
                        // Both operands are evaluated left to right and passed through d1_2.p.
                        // They are then combined with the Java integer operator, and the integral
                        // result is widened back to double for NumberValue.
                        value = new NumberValue(Double.valueOf((double) (d1_2.p(context.execute(list.get(0)).asNumber()) & d1_2.p(context.execute(list.get(1)).asNumber()))));
                        break;
                    case 5:
                        d1_2.d("BITWISE_LEFT_SHIFT", 2, list);
                        // The shift count is masked to its low five bits before shifting. A count
                        // of 33 therefore shifts by 1, and a count of 32 shifts by 0.
                        value = new NumberValue(Double.valueOf((double) (d1_2.p(context.execute(list.get(0)).asNumber()) << ((int) (d1_2.s(context.execute(list.get(1)).asNumber()) & 31)))));
                        break;
                    case 6:
                        d1_2.d("BITWISE_NOT", 1, list);
                        value = new NumberValue(Double.valueOf((double) (~d1_2.p(context.execute(list.get(0)).asNumber()))));
                        break;
                    case 7:
                        d1_2.d("BITWISE_OR", 2, list);
                        value = new NumberValue(Double.valueOf((double) (d1_2.p(context.execute(list.get(0)).asNumber()) | d1_2.p(context.execute(list.get(1)).asNumber()))));
                        break;
                    case 8:
                        d1_2.d("BITWISE_RIGHT_SHIFT", 2, list);
                        value = new NumberValue(Double.valueOf((double) (d1_2.p(context.execute(list.get(0)).asNumber()) >> ((int) (d1_2.s(context.execute(list.get(1)).asNumber()) & 31)))));
                        break;
                    case 9:
                        d1_2.d("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, list);
                        // Unlike the signed right shift, the left operand here goes through
                        // d1_2.s, the same conversion used for shift counts, before the >>>
                        // operator.
                        value = new NumberValue(Double.valueOf((double) (d1_2.s(context.execute(list.get(0)).asNumber()) >>> ((int) (d1_2.s(context.execute(list.get(1)).asNumber()) & 31)))));
                        break;
                    case 10:
                        d1_2.d("BITWISE_XOR", 2, list);
                        value = new NumberValue(Double.valueOf((double) (d1_2.p(context.execute(list.get(0)).asNumber()) ^ d1_2.p(context.execute(list.get(1)).asNumber()))));
                        break;
                    default:
                        // Names this family does not handle go to handleUnsupported. The throw
                        // null after it ends the branch, and raises NullPointerException if that
                        // call returns normally.
                        handleUnsupported(str);
                        throw null;
                }
                return value;
            case 1:
                // In the control-flow family, SWITCH, TERNARY and IF return directly. The
                // remaining branches set value and return it at the end of the case.
                statementOrdinal = d1_2.m(str).ordinal();
                if (statementOrdinal != 2) {
                    if (statementOrdinal != 15) {
                        if (statementOrdinal != 20) {
                            if (statementOrdinal != 25) {
                                if (statementOrdinal != 41) {
                                    if (statementOrdinal != 54) {
                                        if (statementOrdinal != 57) {
                                            if (statementOrdinal == 60) {
                                                // The switch value, the case list and the statement
                                                // list are all evaluated before any case is
                                                // compared. Cases and statements must each be c_2
                                                // values, and they are paired by index.
                                                d1_2.d("SWITCH", 3, list);
                                                Value switchValue = context.execute(list.get(0));
                                                Value casesValue = context.execute(list.get(1));
                                                Value statementsValue = context.execute(list.get(2));
                                                if (!(casesValue instanceof c_2)) {
                                                    throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                                                }
                                                if (!(statementsValue instanceof c_2)) {
                                                    throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                                                }
                                                c_2 cases = (c_2) casesValue;
                                                c_2 statements = (c_2) statementsValue;
                                                // once a case matches, the following statements fall through
                                                boolean matched = false;
                                                // Each case expression is evaluated through the
                                                // context's evaluator and compared with equals. Once
                                                // a case has matched, later case expressions are no
                                                // longer evaluated. Example: with cases [1, 2],
                                                // statements [s0, s1, sd] and switch value 2, s0 is
                                                // skipped and s1 runs. The default sd then runs
                                                // unless s1 produced a ControlValue.
                                                for (int caseIndex = 0; caseIndex < cases.r(); caseIndex++) {
                                                    if (!matched && !switchValue.equals(((Evaluator) context.evaluator).evaluate(context, cases.s(caseIndex)))) {
                                                        continue;
                                                    }
                                                    Value caseResult = ((Evaluator) context.evaluator).evaluate(context, statements.s(caseIndex));
                                                    // A ControlValue stops the switch. A break is
                                                    // consumed and turned into UNDEFINED, while return
                                                    // and continue are handed back unchanged to the
                                                    // enclosing code.
                                                    if (caseResult instanceof ControlValue) {
                                                        if (((ControlValue) caseResult).type.equals("break")) {
                                                            caseResult = Value.UNDEFINED;
                                                        }
                                                        return caseResult;
                                                    }
                                                    matched = true;
                                                }
                                                // one statement more than cases is the default branch
                                                if (cases.r() + 1 == statements.r()) {
                                                    // The default runs whether or not a case matched, as
                                                    // long as no case statement produced a ControlValue.
                                                    // Its result escapes only for return or continue; a
                                                    // break or an ordinary value ends as UNDEFINED.
                                                    Value defaultResult = ((Evaluator) context.evaluator).evaluate(context, statements.s(cases.r()));
                                                    if (defaultResult instanceof ControlValue) {
                                                        String controlType = ((ControlValue) defaultResult).type;
                                                        if (controlType.equals("return") || controlType.equals("continue")) {
                                                            return defaultResult;
                                                        }
                                                    }
                                                }
                                                return Value.UNDEFINED;
                                            }
                                            if (statementOrdinal == 61) {
                                                d1_2.d("TERNARY", 3, list);
                                                // Only the chosen branch is evaluated, and its value
                                                // is returned as is, control values included.
                                                if (context.execute(list.get(0)).asBoolean()) {
                                                    return context.execute(list.get(1));
                                                }
                                                return context.execute(list.get(2));
                                            }
                                            // Ordinal 19 and case 13 both leave this switch and
                                            // reach the shared block handling below. Any other
                                            // unknown ordinal goes to handleUnsupported.
                                            if (statementOrdinal != 19) {
                                                switch (statementOrdinal) {
                                                    case 11:
                                                        // The arguments themselves form the block. They are
                                                        // wrapped unevaluated in a c_2 and run on the
                                                        // context from createChild, not on context itself.
                                                        return context.createChild().executeBlock(new c_2(list));
                                                    case 12:
                                                        d1_2.d("BREAK", 0, list);
                                                        // BREAK takes no arguments and yields the
                                                        // Value.BREAK marker, which an enclosing SWITCH
                                                        // turns into UNDEFINED.
                                                        return Value.BREAK;
                                                    case 13:
                                                        break;
                                                    default:
                                                        handleUnsupported(str);
                                                        throw null;
                                                }
                                            }
                                            // CASE and DEFAULT run their first argument as a block
                                            if (list.isEmpty()) {
                                                value = Value.UNDEFINED;
                                            } else {
                                                // The first argument runs as a block only if it
                                                // evaluates to a c_2. Any other value gives
                                                // UNDEFINED, just as an empty argument list does.
                                                Value blockValue = context.execute(list.get(0));
                                                if (blockValue instanceof c_2) {
                                                    value = context.executeBlock((c_2) blockValue);
                                                } else {
                                                    value = Value.UNDEFINED;
                                                }
                                            }
                                        } else {
                                            if (list.isEmpty()) {
                                                // A bare return yields Value.RETURN. With one
                                                // argument, that argument is evaluated now and
                                                // carried inside a new ControlValue of type return.
                                                value = Value.RETURN;
                                            } else {
                                                d1_2.d("RETURN", 1, list);
                                                value = new ControlValue("return", context.execute(list.get(0)));
                                            }
                                        }
                                    } else {
                                        // The arguments are returned unevaluated inside a new c_2,
                                        // so the caller receives the expressions themselves.
                                        value = new c_2(list);
                                    }
                                } else {
                                    d1_2.g("IF", 2, list);
                                    // The condition, the then-branch and the optional else-branch
                                    // are all evaluated before the condition is tested; only the
                                    // chosen branch is then run as a block. The taken branch must
                                    // evaluate to a c_2, or the cast throws ClassCastException.
                                    Value condition = context.execute(list.get(0));
                                    Value thenBlock = context.execute(list.get(1));
                                    Value elseBlock = list.size() > 2 ? context.execute(list.get(2)) : null;
                                    Value value2 = Value.UNDEFINED;
                                    if (condition.asBoolean()) {
                                        value2 = context.executeBlock((c_2) thenBlock);
                                    } else if (elseBlock != null) {
                                        value2 = context.executeBlock((c_2) elseBlock);
                                    }
                                    // Only control values leave an IF. Return, break and continue
                                    // inside it reach the enclosing code, while ordinary block
                                    // results are replaced by UNDEFINED.
                                    if (!(value2 instanceof ControlValue)) {
                                        value2 = Value.UNDEFINED;
                                    }
                                    return value2;
                                }
                            } else {
                                // The function value is returned without being bound to any
                                // variable.
                                value = buildFunction(context, list);
                            }
                        } else {
                            d1_2.g("DEFINE_FUNCTION", 2, list);
                            // The built function is bound in the context under its name, or under
                            // the empty string when the name is null. The same function value is
                            // also the result of the command.
                            BaseFunction function = (BaseFunction) buildFunction(context, list);
                            if (function.name == null) {
                                context.setVariable("", function);
                            } else {
                                context.setVariable(function.name, function);
                            }
                            value = function;
                        }
                    } else {
                        d1_2.d("CONTINUE", 0, list);
                        // CONTINUE takes no arguments and yields the Value.CONTINUE marker, which
                        // SWITCH passes upward.
                        value = Value.CONTINUE;
                    }
                } else {
                    d1_2.d("APPLY", 3, list);
                    // The target, the function name and the argument list are evaluated in that
                    // order. The argument list is checked for being a c_2 before the name is
                    // checked for being non-empty. Only then is target.executeFunction called with
                    // the p() list.
                    Value target = context.execute(list.get(0));
                    String asString = context.execute(list.get(1)).asString();
                    Value arguments = context.execute(list.get(2));
                    if (!(arguments instanceof c_2)) {
                        throw new IllegalArgumentException(String.format("Function arguments for Apply are not a list found %s", arguments.getClass().getCanonicalName()));
                    } else if (!asString.isEmpty()) {
                        value = target.executeFunction(asString, context, ((c_2) arguments).p());
                    } else {
                        throw new IllegalArgumentException("Function name for apply is undefined");
                    }
                }
                return value;
            case 2:
                statementOrdinal = d1_2.m(str).ordinal();
                if (statementOrdinal != 1) {
                    if (statementOrdinal != 47) {
                        if (statementOrdinal != 50) {
                            handleUnsupported(str);
                            throw null;
                        }
                        d1_2.d("OR", 2, list);
                        // OR short-circuits and returns an operand, not a boolean. A truthy first
                        // value is returned without evaluating the second; otherwise the second
                        // value is returned as it is.
                        Value orResult = context.execute(list.get(0));
                        if (!orResult.asBoolean()) {
                            orResult = context.execute(list.get(1));
                        }
                        value = orResult;
                    } else {
                        d1_2.d("NOT", 1, list);
                        // NOT evaluates its single operand and wraps the negated asBoolean result
                        // in an ArrayValue.
                        value = new ArrayValue(Boolean.valueOf(!context.execute(list.get(0)).asBoolean()));
                    }
                } else {
                    d1_2.d("AND", 2, list);
                    // AND returns a falsy first value without evaluating the second. Otherwise it
                    // returns the second operand's value unchanged.
                    Value andResult = context.execute(list.get(0));
                    if (andResult.asBoolean()) {
                        andResult = context.execute(list.get(1));
                    }
                    value = andResult;
                }
                return value;
            case 3:
                valueOrdinal = d1_2.m(str).ordinal();
                if (valueOrdinal != 0) {
                    if (valueOrdinal != 21) {
                        if (valueOrdinal != 59) {
                            if (valueOrdinal != 52 && valueOrdinal != 53) {
                                if (valueOrdinal != 55 && valueOrdinal != 56) {
                                    switch (valueOrdinal) {
                                        case 44:
                                            d1_2.d("MODULUS", 2, list);
                                            // Java's % on doubles keeps the dividend's sign, so -7
                                            // % 3 gives -1. Any value % 0 gives NaN rather than
                                            // throwing.
                                            value = new NumberValue(Double.valueOf(context.execute(list.get(0)).asNumber().doubleValue() % context.execute(list.get(1)).asNumber().doubleValue()));
                                            break;
                                        case 45:
                                            d1_2.d("MULTIPLY", 2, list);
                                            value = new NumberValue(Double.valueOf(context.execute(list.get(0)).asNumber().doubleValue() * context.execute(list.get(1)).asNumber().doubleValue()));
                                            break;
                                        case 46:
                                            d1_2.d("NEGATE", 1, list);
                                            value = new NumberValue(Double.valueOf(-context.execute(list.get(0)).asNumber().doubleValue()));
                                            break;
                                        default:
                                            handleUnsupported(str);
                                            throw null;
                                    }
                                } else {
                                    // Two ordinals share this branch. It passes the command name
                                    // itself to d1_2.d and returns the single operand's value
                                    // unchanged.
                                    d1_2.d(str, 1, list);
                                    value = context.execute(list.get(0));
                                }
                            } else {
                                // Two ordinals share this branch. Both arguments are evaluated in
                                // order and the first one's value is returned; the second runs
                                // only for its effects.
                                d1_2.d(str, 2, list);
                                value = context.execute(list.get(0));
                                context.execute(list.get(1));
                            }
                        } else {
                            d1_2.d("SUBTRACT", 2, list);
                            // Subtraction is computed as -right + left. For 7 - 3 the negated
                            // right is -3, and -3 + 7 gives 4. Left is evaluated before right, but
                            // its asNumber conversion happens after right's.
                            Value minuend = context.execute(list.get(0));
                            Double valueOf = Double.valueOf(-context.execute(list.get(1)).asNumber().doubleValue());
                            if (valueOf == null) {
                                valueOf = Double.valueOf(Double.NaN);
                            }
                            value = new NumberValue(Double.valueOf(valueOf.doubleValue() + minuend.asNumber().doubleValue()));
                        }
                    } else {
                        d1_2.d("DIVIDE", 2, list);
                        // Division follows IEEE double rules: 1 / 0 gives Infinity and 0 / 0 gives
                        // NaN, with no exception.
                        value = new NumberValue(Double.valueOf(context.execute(list.get(0)).asNumber().doubleValue() / context.execute(list.get(1)).asNumber().doubleValue()));
                    }
                } else {
                    d1_2.d("ADD", 2, list);
                    Value left = context.execute(list.get(0));
                    Value right = context.execute(list.get(1));
                    // If either side is an ObjectValue or a StringValue, the result is the
                    // concatenation of both asString forms, left first. Otherwise both sides go
                    // through asNumber and are added, so 2 + 3 gives 5. An empty right string
                    // yields a copy of the left string.
                    if ((left instanceof ObjectValue) || (left instanceof StringValue) || (right instanceof ObjectValue) || (right instanceof StringValue)) {
                        String valueOf2 = String.valueOf(left.asString());
                        String valueOf3 = String.valueOf(right.asString());
                        value = new StringValue(valueOf3.length() != 0 ? valueOf2.concat(valueOf3) : new String(valueOf2));
                    } else {
                        value = new NumberValue(Double.valueOf(left.asNumber().doubleValue() + right.asNumber().doubleValue()));
                    }
                }
                return value;
            default:
                valueOrdinal = d1_2.m(str).ordinal();
                if (valueOrdinal != 3) {
                    if (valueOrdinal != 14) {
                        if (valueOrdinal != 24) {
                            if (valueOrdinal != 33) {
                                if (valueOrdinal != 49) {
                                    if (valueOrdinal != 58) {
                                        if (valueOrdinal == 17) {
                                            if (list.isEmpty()) {
                                                // An empty argument list gives a new empty c_2.
                                                value = new c_2();
                                            } else {
                                                c_2 array = new c_2();
                                                int index = 0;
                                                for (Value element : list) {
                                                    // Elements are evaluated in order and stored at
                                                    // consecutive indices from 0, so [a, b, c] fills 0,
                                                    // 1 and 2. A ControlValue from any element aborts
                                                    // with IllegalStateException.
                                                    Value elementValue = context.execute(element);
                                                    if (!(elementValue instanceof ControlValue)) {
                                                        array.t(index, elementValue);
                                                        index++;
                                                    } else {
                                                        throw new IllegalStateException("Failed to evaluate array element");
                                                    }
                                                }
                                                value = array;
                                            }
                                        } else if (valueOrdinal != 18) {
                                            if (valueOrdinal != 35 && valueOrdinal != 36) {
                                                switch (valueOrdinal) {
                                                    case 62:
                                                        d1_2.d("TYPEOF", 1, list);
                                                        // The instanceof checks run in this order, and an
                                                        // ArrayValue reports boolean. A value that matches
                                                        // none of the listed types, and is neither
                                                        // UnsupportedValue nor ControlValue, reports object.
                                                        Value operand = context.execute(list.get(0));
                                                        String str2 = "boolean";
                                                        if (operand instanceof UndefinedValue) {
                                                            str2 = "undefined";
                                                        } else if (operand instanceof ArrayValue) {
                                                            str2 = str2;
                                                        } else if (operand instanceof NumberValue) {
                                                            str2 = "number";
                                                        } else if (operand instanceof StringValue) {
                                                            str2 = "string";
                                                        } else if (operand instanceof FunctionValue) {
                                                            str2 = "function";
                                                        } else if ((operand instanceof UnsupportedValue) || (operand instanceof ControlValue)) {
                                                            throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", operand));
                                                        } else {
                                                            str2 = "object";
                                                        }
                                                        value = new StringValue(str2);
                                                        break;
                                                    case 63:
                                                        d1_2.d("UNDEFINED", 0, list);
                                                        value = Value.UNDEFINED;
                                                        break;
                                                    case 64:
                                                        d1_2.g("VAR", 1, list);
                                                        // Every argument must evaluate to a StringValue, and
                                                        // each is declared through defineVariable with
                                                        // UNDEFINED. Names before a bad argument are already
                                                        // declared when the exception is thrown.
                                                        for (Value varName : list) {
                                                            Value varNameValue = context.execute(varName);
                                                            if (varNameValue instanceof StringValue) {
                                                                context.defineVariable(varNameValue.asString(), Value.UNDEFINED);
                                                            } else {
                                                                throw new IllegalArgumentException(String.format("Expected string for var name. got %s", varNameValue.getClass().getCanonicalName()));
                                                            }
                                                        }
                                                        value = Value.UNDEFINED;
                                                        break;
                                                    default:
                                                        handleUnsupported(str);
                                                        throw null;
                                                }
                                            } else {
                                                d1_2.d("GET_PROPERTY", 2, list);
                                                // Lookup depends on the target's type. A c_2 with a
                                                // key accepted by d1_2.k is indexed by the key's int
                                                // value, and an ObjectValue by the key's string
                                                // form. A StringValue answers length or a character
                                                // position, and any other target gives UNDEFINED.
                                                Value target = context.execute(list.get(0));
                                                Value key = context.execute(list.get(1));
                                                if ((target instanceof c_2) && d1_2.k(key)) {
                                                    value = ((c_2) target).s(key.asNumber().intValue());
                                                } else if (target instanceof ObjectValue) {
                                                    value = ((ObjectValue) target).get(key.asString());
                                                } else if (target instanceof StringValue) {
                                                    // For "abc", the key "length" gives 3, and key 1
                                                    // gives "b" when d1_2.k accepts it. Key 3 fails the
                                                    // bounds test and gives UNDEFINED.
                                                    if ("length".equals(key.asString())) {
                                                        value = new NumberValue(Double.valueOf((double) target.asString().length()));
                                                    } else {
                                                        value = (d1_2.k(key) && key.asNumber().doubleValue() < ((double) target.asString().length())) ? new StringValue(String.valueOf(target.asString().charAt(key.asNumber().intValue()))) : Value.UNDEFINED;
                                                    }
                                                } else {
                                                    value = Value.UNDEFINED;
                                                }
                                            }
                                        } else if (list.isEmpty()) {
                                            value = new MapValue();
                                        } else if (list.size() % 2 == 0) {
                                            // Arguments are read as key, value pairs, with each
                                            // key evaluated before its value and stored under its
                                            // asString form; [k1, v1, k2, v2] yields two entries.
                                            // A ControlValue on either side aborts.
                                            MapValue mapValue = new MapValue();
                                            for (int entryIndex = 0; entryIndex < list.size() - 1; entryIndex += 2) {
                                                Value entryKey = context.execute(list.get(entryIndex));
                                                Value entryValue = context.execute(list.get(entryIndex + 1));
                                                if ((entryKey instanceof ControlValue) || (entryValue instanceof ControlValue)) {
                                                    throw new IllegalStateException("Failed to evaluate map entry");
                                                }
                                                mapValue.put(entryKey.asString(), entryValue);
                                            }
                                            value = mapValue;
                                        } else {
                                            throw new IllegalArgumentException(String.format("CREATE_OBJECT requires an even number of arguments, found %s", Integer.valueOf(list.size())));
                                        }
                                    } else {
                                        d1_2.d("SET_PROPERTY", 3, list);
                                        // The target, the key and the new value are evaluated in
                                        // that order. An UNDEFINED or NULL target throws. A c_2
                                        // target with a NumberValue key is written at its int
                                        // index, an ObjectValue under the key's string, and any
                                        // other target gets no write. The new value is the result
                                        // either way.
                                        Value target = context.execute(list.get(0));
                                        Value key = context.execute(list.get(1));
                                        value = context.execute(list.get(2));
                                        if (target == Value.UNDEFINED || target == Value.NULL) {
                                            throw new IllegalStateException(String.format("Can't set property %s of %s", key.asString(), target.asString()));
                                        }
                                        if ((target instanceof c_2) && (key instanceof NumberValue)) {
                                            ((c_2) target).t(key.asNumber().intValue(), value);
                                        } else if (target instanceof ObjectValue) {
                                            ((ObjectValue) target).put(key.asString(), value);
                                        }
                                    }
                                } else {
                                    d1_2.d("NULL", 0, list);
                                    // NULL takes no arguments and yields Value.NULL.
                                    value = Value.NULL;
                                }
                            } else {
                                d1_2.d("GET", 1, list);
                                // The name must evaluate to a StringValue, and the result is
                                // whatever context.getVariable returns for it.
                                Value varName = context.execute(list.get(0));
                                if (varName instanceof StringValue) {
                                    value = context.getVariable(varName.asString());
                                } else {
                                    throw new IllegalArgumentException(String.format("Expected string for get var. got %s", varName.getClass().getCanonicalName()));
                                }
                            }
                        } else {
                            d1_2.g("EXPRESSION_LIST", 1, list);
                            // Expressions run in order and the last one's value is the result. A
                            // ControlValue from any of them throws instead of escaping the list.
                            value = Value.UNDEFINED;
                            for (Value expression : list) {
                                value = context.execute(expression);
                                if (value instanceof ControlValue) {
                                    throw new IllegalStateException("ControlValue cannot be in an expression list");
                                }
                            }
                        }
                    } else {
                        d1_2.g("CONST", 2, list);
                        if (list.size() % 2 == 0) {
                            // Arguments are name, value pairs. Each name must evaluate to a
                            // StringValue; its value is evaluated and defined, and the name is
                            // recorded as TRUE in context.params. Four arguments define two
                            // constants, while three fail the even-count test.
                            for (int constIndex = 0; constIndex < list.size() - 1; constIndex += 2) {
                                Value constName = context.execute(list.get(constIndex));
                                if (constName instanceof StringValue) {
                                    String asString2 = constName.asString();
                                    context.defineVariable(asString2, context.execute(list.get(constIndex + 1)));
                                    ((Map) context.params).put(asString2, Boolean.TRUE);
                                } else {
                                    throw new IllegalArgumentException(String.format("Expected string for const name. got %s", constName.getClass().getCanonicalName()));
                                }
                            }
                            value = Value.UNDEFINED;
                        } else {
                            throw new IllegalArgumentException(String.format("CONST requires an even number of arguments, found %s", Integer.valueOf(list.size())));
                        }
                    }
                } else {
                    d1_2.d("ASSIGN", 2, list);
                    // ASSIGN only updates an existing variable. The name must be a StringValue
                    // that hasVariable reports, or the command throws before the value is
                    // evaluated. The assigned value is also the result.
                    Value varName = context.execute(list.get(0));
                    if (!(varName instanceof StringValue)) {
                        throw new IllegalArgumentException(String.format("Expected string for assign var. got %s", varName.getClass().getCanonicalName()));
                    }
                    if (!context.hasVariable(varName.asString())) {
                        throw new IllegalArgumentException(String.format("Attempting to assign undefined value %s", varName.asString()));
                    }
                    value = context.execute(list.get(1));
                    context.setVariable(varName.asString(), value);
                }
                return value;
        }
    }
}
