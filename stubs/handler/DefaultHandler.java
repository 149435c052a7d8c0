// Stand-in for handler.DefaultHandler of an unidentified library merged into the shipped build
// (no served artifact has it): the default Handler.
package handler;

public class DefaultHandler implements Handler {
}
