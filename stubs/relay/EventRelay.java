// Stand-in for the native ad event relay relay.EventRelay (a merged callback; kind 17 relays native ad events) of the bytedance mediation SDK's GDT adapter (not served; R8 renamed its
// package): only the members the app's ad glue uses.
package relay;

public class EventRelay {
    public final Object target;
    public final int kind;

    public EventRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
