package flc.ast.adapter;

/**
 * Video grid of the send screen: SelectMediaEntity rows bound by ApkItemProvider case 12.
 */
public class SelVideoAdapter extends SelPictureAdapter {
    public SelVideoAdapter() {
        // Same grid as pictures, with only the row case changed.
        super(12);
    }
}
