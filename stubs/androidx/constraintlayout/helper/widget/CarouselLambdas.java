// Stand-in for the synthetic accessor Carousel.a of constraintlayout 2.1.4 (the runnable of
// Carousel.updateItems, private lambda$updateItems$0 in the served jar): runUpdateItems() runs
// that lambda.
package androidx.constraintlayout.helper.widget;

import java.lang.reflect.Method;

public final class CarouselLambdas {
    private CarouselLambdas() {
    }

    public static void runUpdateItems(Carousel carousel) {
        try {
            Method lambda = Carousel.class.getDeclaredMethod("lambda$updateItems$0");
            lambda.setAccessible(true);
            lambda.invoke(carousel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
