// Stands in for the document engine's Balancer.
package layout;

public class Balancer {
    public Balancer(int value) {}
}
