/*
 * Keeps the calculator expression as a list of tokens, one per key pressed, and on "=" evaluates
 * their joined text with a recursive-descent parser. The published content is the joined tokens.
 * The result is cleared whenever the expression changes, and after "=" it holds the formatted
 * value or "Error". A successful result is remembered, so the next key either continues from it or
 * starts a new expression.
 */
package com.valtaza.calculator.science;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * The calculator's expression: keys add tokens to it, "=" evaluates it with the usual operator
 * precedence (brackets, functions, postfix !/%, ^, × ÷, + -). Trigonometric functions work in degrees.
 * The expression text and the result (or "Error") are published as LiveData.
 */
public class ExpressionViewModel extends ViewModel {
    public static final String ERROR = "Error";

    private final MutableLiveData<String> contentLiveData = new MutableLiveData<>("");
    private final MutableLiveData<String> calRetLiveData = new MutableLiveData<>("");
    /**
     * There is one token per key press, so DELETE removes a whole function name such as "sin(" at
     * once.
     */
    private final List<String> tokens = new ArrayList<>();
    /**
     * The formatted result of the last successful "=", or null; it is set only between "=" and the
     * next key.
     */
    private String lastResult;

    public LiveData<String> getContentLiveData() {
        return contentLiveData;
    }

    public LiveData<String> getCalRetLiveData() {
        return calRetLiveData;
    }

    public void handleClickCalKey(CalKey key) {
        switch (key) {
            case CLEAR:
                tokens.clear();
                lastResult = null;
                calRetLiveData.setValue("");
                break;
            case DELETE:
                if (!tokens.isEmpty()) tokens.remove(tokens.size() - 1);
                lastResult = null;
                calRetLiveData.setValue("");
                break;
            case EQUAL:
                // An empty expression evaluates to NaN and shows "Error".
                String ret = format(evaluate(String.join("", tokens)));
                calRetLiveData.setValue(ret);
                // This returns before contentLiveData is set, so the expression stays on screen
                // under its result.
                lastResult = ERROR.equals(ret) ? null : ret;
                return;
            default:
                if (lastResult != null) {
                    // after "=", an operator goes on from the result, anything else starts anew
                    tokens.clear();
                    // For example, result 8 then "+" gives the tokens "8","+", while result 8 then
                    // "5" gives just "5". A result in scientific form such as 1.5E+20 goes in as
                    // one token that the parser still reads.
                    if (isOperator(key)) tokens.add(lastResult);
                    lastResult = null;
                }
                tokens.add(tokenOf(key));
                calRetLiveData.setValue("");
        }
        contentLiveData.setValue(String.join("", tokens));
    }

    private static boolean isOperator(CalKey key) {
        switch (key) {
            // Keys that need a left operand, including the postfix ones written as powers or
            // symbols.
            case ADD: case SUBTRACT: case MULTIPLY: case DIVIDE: case POWER: case SQUARE: case CUBE:
            case RECIPROCAL: case FACTORIAL: case PERCENT:
                return true;
            default:
                return false;
        }
    }

    private static String tokenOf(CalKey key) {
        switch (key) {
            case SIN: case COS: case TAN: case ASIN: case ACOS: case ATAN: case LN: case LG:
            case SQRT: case CBRT: case ABS:
                // Functions are written with their opening bracket, so the user types only the
                // argument and may leave the ")" off at the end.
                return key.getValue() + "(";
            case SQUARE: return "^2";
            case CUBE: return "^3";
            // 1/x becomes a power of -1: 4^(-1) gives 0.25, while 0^(-1) is infinite and fails in
            // check.
            case RECIPROCAL: return "^(-1)";
            case EXP: return "e^";
            case TEN_POWER: return "10^";
            default: return key.getValue();
        }
    }

    /** The value of an expression, NaN when it is malformed or undefined (e.g. a division by zero). */
    public static double evaluate(String expression) {
        if (expression.isEmpty()) return Double.NaN;
        try {
            Parser p = new Parser(expression);
            double v = p.expression();
            // Leftover text, such as an unmatched ")", makes the whole expression invalid.
            if (p.pos < expression.length()) return Double.NaN;
            return v;
        } catch (ArithmeticException | IllegalArgumentException e) {
            return Double.NaN;
        }
    }

    /** The result text: up to 12 significant digits, or "Error" for NaN and infinities. */
    public static String format(double v) {
        if (Double.isNaN(v) || Double.isInfinite(v)) return ERROR;
        if (v == 0) return "0";
        // new BigDecimal(v) takes the exact binary value, and rounding to 12 digits hides its
        // noise: 0.1+0.2 gives 0.30000000000000004, which becomes 0.3 after stripTrailingZeros.
        BigDecimal d = new BigDecimal(v).round(new MathContext(12)).stripTrailingZeros();
        double abs = Math.abs(v);
        // toPlainString keeps 100 from printing as 1E+2 after the zeros are stripped; very large
        // or very small values use E notation such as 1E+20, which number() parses back.
        return abs >= 1e15 || abs < 1e-9 ? d.toString() : d.toPlainString();
    }

    /** Recursive descent over the expression text; a missing ")" at the end counts as closed. */
    private static class Parser {
        private final String s;
        private int pos;

        Parser(String s) {
            this.s = s;
        }

        double expression() {
            double v = term();
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (c == '+') { pos++; v += term(); }
                else if (c == '-') { pos++; v -= term(); }
                else break;
            }
            return v;
        }

        double term() {
            double v = unary();
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (c == '×') { pos++; v *= unary(); }
                else if (c == '÷') {
                    pos++;
                    double d = unary();
                    // Throwing here instead of producing an infinity makes evaluate return NaN.
                    if (d == 0) throw new ArithmeticException("division by zero");
                    v /= d;
                } else if (c == '(' || c == 'π' || c == 'e' || c == '√' || c == '∛' || Character.isLetter(c)) {
                    v *= unary(); // implicit multiplication, as in 2π or 3(4)
                } else break;
            }
            return v;
        }

        double unary() {
            // Unary minus binds looser than ^, so -2^2 is -(2^2) = -4, and a sign may follow ^, as
            // in 2^-1 = 0.5.
            if (pos < s.length() && s.charAt(pos) == '-') { pos++; return -unary(); }
            if (pos < s.length() && s.charAt(pos) == '+') { pos++; return unary(); }
            return power();
        }

        double power() {
            double base = postfix();
            if (pos < s.length() && s.charAt(pos) == '^') {
                pos++;
                // The exponent is parsed by unary, which reaches power again, so ^ is
                // right-associative: 2^3^2 is 2^9 = 512.
                return check(Math.pow(base, unary()));
            }
            return base;
        }

        double postfix() {
            double v = primary();
            while (pos < s.length()) {
                char c = s.charAt(pos);
                // Postfix operators apply left to right and bind tighter than ^: 3!^2 is 6^2 = 36,
                // and 50% is 0.5.
                if (c == '!') { pos++; v = factorial(v); }
                else if (c == '%') { pos++; v /= 100; }
                else break;
            }
            return v;
        }

        double primary() {
            // Reached when an operator ends the text, as in "5+".
            if (pos >= s.length()) throw new IllegalArgumentException("missing operand");
            char c = s.charAt(pos);
            if (c == '(') {
                pos++;
                double v = expression();
                closeBracket();
                return v;
            }
            if (c == 'π') { pos++; return Math.PI; }
            if (Character.isDigit(c) || c == '.') return number();
            // A name matches only together with the "(" that tokenOf writes after it, so a bare
            // "sin" is rejected.
            for (String f : new String[]{"asin", "acos", "atan", "sin", "cos", "tan", "ln", "lg", "abs", "√", "∛"}) {
                if (s.startsWith(f + "(", pos)) {
                    pos += f.length() + 1;
                    double a = expression();
                    closeBracket();
                    return check(function(f, a));
                }
            }
            // e^2 from the eˣ key parses as this constant raised by power.
            if (c == 'e') { pos++; return Math.E; }
            throw new IllegalArgumentException("unexpected " + c);
        }

        private void closeBracket() {
            if (pos < s.length()) {
                // At the end of the text a missing ")" is accepted, so "sin(30" equals sin(30).
                if (s.charAt(pos) != ')') throw new IllegalArgumentException("expected )");
                pos++;
            }
        }

        private double number() {
            int start = pos;
            while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
            // a result carried on after "=" may be in scientific notation, e.g. 1.5E+20
            if (pos < s.length() && s.charAt(pos) == 'E') {
                pos++;
                // An optional sign after E belongs to the exponent, so 1.5E-10 is read as one
                // number, not as a subtraction.
                if (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) pos++;
                while (pos < s.length() && Character.isDigit(s.charAt(pos))) pos++;
            }
            return Double.parseDouble(s.substring(start, pos)); // "1.2.3" throws NumberFormatException
        }

        private static double function(String f, double a) {
            switch (f) {
                case "sin": return Math.sin(Math.toRadians(a));
                case "cos": return Math.cos(Math.toRadians(a));
                case "tan":
                    // Odd multiples of 90 have no tangent: 270 % 180 is 90 and -90 % 180 is -90,
                    // and both match through abs.
                    if (Math.abs(a % 180) == 90) throw new ArithmeticException("tan undefined");
                    return Math.tan(Math.toRadians(a));
                case "asin": return Math.toDegrees(Math.asin(a));
                case "acos": return Math.toDegrees(Math.acos(a));
                case "atan": return Math.toDegrees(Math.atan(a));
                case "ln": return Math.log(a);
                case "lg": return Math.log10(a);
                case "abs": return Math.abs(a);
                case "√": return Math.sqrt(a);
                default: return Math.cbrt(a);
            }
        }

        private static double factorial(double n) {
            // Only whole numbers from 0 to 170 are accepted, since 171! exceeds the double range;
            // 0! skips the loop and gives 1.
            if (n < 0 || n != Math.floor(n) || n > 170) throw new ArithmeticException("factorial");
            double r = 1;
            for (int i = 2; i <= n; i++) r *= i;
            return r;
        }

        private static double check(double v) {
            // Turns NaN or infinite results, such as sqrt(-1), ln(0) or asin(2), into exceptions,
            // so evaluate yields NaN.
            if (Double.isNaN(v) || Double.isInfinite(v)) throw new ArithmeticException("undefined");
            return v;
        }
    }
}
