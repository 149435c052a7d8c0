package bindingkeys;

import java.util.HashMap;

/**
 * Root tag to layout id, for the binding layouts of the customview module (it has none).
 */
public class LayoutIds {
    /**
     * The map is empty, so every tag lookup here yields null.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
}
