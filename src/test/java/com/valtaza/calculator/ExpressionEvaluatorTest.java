/*
 * Calls ExpressionViewModel directly, without a screen. Each case evaluates a string and compares
 * the formatted text, and ExpressionViewModel.ERROR is expected for input that cannot be parsed or
 * has no finite value.
 */
package com.valtaza.calculator;

import static org.junit.Assert.assertEquals;

import com.valtaza.calculator.science.ExpressionViewModel;

import org.junit.Test;

/** Rules of the calculator's "=" that CalculatorTest does not reach. */
public class ExpressionEvaluatorTest {

    private static String eval(String expression) {
        return ExpressionViewModel.format(ExpressionViewModel.evaluate(expression));
    }

    @Test
    public void multiplicationAndDivisionBindTighterThanAdditionAndSubtraction() {
        assertEquals("1", eval("7-3×2"));
        assertEquals("5.5", eval("5+1÷2"));
        // Power binds tighter than unary minus, giving −(2²) = −4. It is also right-associative:
        // 2^3^2 = 2^9 = 512, not 8² = 64.
        assertEquals("-4", eval("-2^2"));
        assertEquals("512", eval("2^3^2"));
        // Large results are formatted in E notation.
        assertEquals("2E+20", eval("1E+20×2"));
    }

    @Test
    public void malformedExpressionIsAnError() {
        assertEquals(ExpressionViewModel.ERROR, eval("×3"));
        assertEquals(ExpressionViewModel.ERROR, eval("1.2.3"));
        assertEquals(ExpressionViewModel.ERROR, eval("(2))"));
        assertEquals(ExpressionViewModel.ERROR, eval(""));
    }

    @Test
    public void scientificFunctions() {
        assertEquals("120", eval("5!"));
        assertEquals("2", eval("lg(100)"));
        // ln(0) has no finite value, so the result is ERROR rather than an infinity.
        assertEquals(ExpressionViewModel.ERROR, eval("ln(0)"));
    }
}
