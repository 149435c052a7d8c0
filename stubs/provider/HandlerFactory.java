// Stand-in for provider.HandlerFactory of an unidentified library merged into the shipped build
// (no served artifact has it): makes the Handler an engine spec asks for.
package provider;

import handler.Handler;

public interface HandlerFactory {
    Handler createHandler();
}
