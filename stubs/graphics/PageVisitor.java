// Stands in for the document engine's PageVisitor.
package graphics;

public interface PageVisitor {
    ColorSpace getColorSpace();
    void addDestination(DestinationEvent pageAnchor);
    void addElement(ContentElement element);
    void addImage(ContentElement element);
    void addPath(PathData pathSeg);
    void addPathSegment(PathData pathSeg);
    void addResource(ResourceEvent resource);
    void addShading(Shading shading);
    void beginGroup(app.belrito.Container container);
    void drawPath(app.belrito.Layer layer);
    void drawText(app.belrito.Plot plot);
    void endPage(PageInfo pageDef);
    void endPageSpec(PageInfo pageDef);
    void finish(app.belrito.Container container);
    void showText(TextShow text);
}
