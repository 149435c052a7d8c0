// Stand-in for logimpl.NamedLogger, the slf4j binding's logger as the shipped build renamed it
// (no binding is served): a logger with a name that writes nothing.
package logimpl;

import org.slf4j.helpers.NOPLogger;

public class NamedLogger extends NOPLogger {
    public NamedLogger(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
