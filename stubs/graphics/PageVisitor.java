// Stands in for the document engine's PageVisitor.
package graphics;

public interface PageVisitor {
    ColorSpace getColorSpace();
    void addDestination(DestinationEvent a0);
    void addElement(ContentElement a0);
    void addImage(ContentElement a0);
    void addPath(PathData a0);
    void addPathSegment(PathData a0);
    void addResource(ResourceEvent a0);
    void addShading(Shading a0);
    void beginGroup(app.belrito.Container a0);
    void drawPath(app.belrito.Layer a0);
    void drawText(app.belrito.Plot a0);
    void endPage(PageInfo a0);
    void endPageSpec(PageInfo a0);
    void finish(app.belrito.Container a0);
    void showText(TextShow a0);
}
