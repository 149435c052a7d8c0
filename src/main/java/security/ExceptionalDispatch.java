package security;

public final class ExceptionalDispatch extends DispatchBase {

    public ExceptionalDispatch(T2.a_2 inputId,
                               T2.a_2 outputId,
                               q4.d performanceCase)
    {
        super(inputId, outputId, performanceCase);
    }

    @Override
    public final k1.d convert(ConvertSource source) {
        // Every input fails: null ends in a NullPointerException, anything else in a ClassCastException.
        if (source == null) {
            // If context or its d field is null, this line already throws NullPointerException.
            context.d.getClass();
            throw null;
        }
        throw new ClassCastException();
    }

    public w2.j context;
}
