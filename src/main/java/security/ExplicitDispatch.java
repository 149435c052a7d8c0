package security;

public final class ExplicitDispatch extends DispatchBase {

    public ExplicitDispatch(T2.a_2 inputId,
                            T2.a_2 outputId,
                            q4.d performanceCase)
    {
        super(inputId, outputId, performanceCase);
    }

    @Override
    public final k1.d convert(ConvertSource priKey) {
        // A null key throws NullPointerException here; any other key reaches the
        // ClassCastException.
        priKey.getClass();
        throw new ClassCastException();
    }
}
