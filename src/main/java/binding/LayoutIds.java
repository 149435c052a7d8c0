package binding;

import java.util.HashMap;
import java.util.Map;

/**
 * Root tag to layout id, for the binding layouts of the pdf module (it has none).
 */
public class LayoutIds {
    /**
     * The map is empty, so every tag lookup here yields null.
     */
    public static final Map<String, Integer> ids = new HashMap<String, Integer>(0);
}
