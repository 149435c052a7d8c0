// Stand-in for support.ServiceHelper, a class the shipped build merged from several small ones
// chosen by kind (no served artifact has it): kind 19 is the translate API client marker, kind 4
// serves as an engine Handler. No member is called.
package support;

import handler.Handler;

public class ServiceHelper implements Handler {
    public final int kind;

    public ServiceHelper(int kind) {
        this.kind = kind;
    }
}
