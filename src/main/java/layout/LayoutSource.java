/*
 * Layout element exposing bounds, a flow, and pages added and read by index.
 */
package layout;

public interface LayoutSource extends LayoutElement {
   LayoutBounds getBounds();

   void addPage(LayoutPage page);

   LayoutPage getPage(int index);

   LayoutPage getCurrentPage();

   LayoutFlow getFlow();
}
