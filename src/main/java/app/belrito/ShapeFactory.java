package app.belrito;

// Kind 0 wraps a brush source; kind 1 builds a bitmap shape from raw bytes.
public class ShapeFactory extends Factory {
    public final int kind;
    public final Cloneable source;

    public ShapeFactory(Source paint) {
        this.kind = 0;
        this.source = new BrushSource(paint);
    }

    public ShapeFactory(byte[] data) {
        this.kind = 1;
        this.source = data;
    }

    @Override
    public Brush createShape(final RenderContext ctx) {
        switch (this.kind) {
            case 0:
                return (BrushSource) this.source;
            default: {
                final Shape shape = new BitmapShape((byte[]) this.source, 0);
                final Matrix transform = ctx.surface.state().transform();
                final Resolution resolution = ctx.resolution;
                // scale from 96 dpi to the target resolution
                transform.scale(resolution.horizontalDpi() / 96.0f, resolution.verticalDpi() / 96.0f);
                shape.transform = transform;
                return shape;
            }
        }
    }
}
