package listeners;

/**
 * Who LanguageDialog reports a picked language to; MultiCallbackHolder (type 5) reaches the
 * screen through it.
 */
public interface LanguageListener {
}
