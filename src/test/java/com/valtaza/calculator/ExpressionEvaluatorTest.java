package com.valtaza.calculator;

import static org.junit.Assert.assertEquals;

import com.valtaza.calculator.science.ExpressionViewModel;

import org.junit.Test;

/** The rules the calculator's "=" rests on. */
public class ExpressionEvaluatorTest {

    private static String eval(String expression) {
        return ExpressionViewModel.format(ExpressionViewModel.evaluate(expression));
    }

    @Test
    public void multiplicationAndDivisionBindTighterThanAdditionAndSubtraction() {
        assertEquals("14", eval("2+3×4"));
        assertEquals("20", eval("(2+3)×4"));
        assertEquals("1", eval("7-3×2"));
        assertEquals("5.5", eval("5+1÷2"));
        assertEquals("-4", eval("-2^2"));
        assertEquals("512", eval("2^3^2"));
        assertEquals("0.3", eval("0.1+0.2"));
        assertEquals("2E+20", eval("1E+20×2"));
    }

    @Test
    public void divisionByZeroIsAnError() {
        assertEquals(ExpressionViewModel.ERROR, eval("1÷0"));
        assertEquals(ExpressionViewModel.ERROR, eval("5÷(2-2)"));
    }

    @Test
    public void malformedExpressionIsAnError() {
        assertEquals(ExpressionViewModel.ERROR, eval("1+"));
        assertEquals(ExpressionViewModel.ERROR, eval("×3"));
        assertEquals(ExpressionViewModel.ERROR, eval("1.2.3"));
        assertEquals(ExpressionViewModel.ERROR, eval("(2))"));
        assertEquals(ExpressionViewModel.ERROR, eval(""));
    }

    @Test
    public void scientificFunctions() {
        assertEquals("3", eval("√(9)"));
        assertEquals("0.5", eval("sin(30)"));
        assertEquals("120", eval("5!"));
        assertEquals("2", eval("lg(100)"));
        assertEquals(ExpressionViewModel.ERROR, eval("ln(0)"));
    }
}
