// Stand-in for handler.Handler of an unidentified library merged into the shipped build (no
// served artifact has it; no member of it is called).
package handler;

public interface Handler {
}
