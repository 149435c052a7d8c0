/*
 * Symbol node recognizing four switch names; each text or digit-switch query calls ensureParsed
 * before reading switches.
 */
package layout;

import app.belrito.StringSet;

public final class RegexSymbolTable extends SymbolNode implements TextProvider, SwitchSource {
   public static final StringSet SWITCH_NAMES = new StringSet(new String[]{"\\c", "\\d", "\\x", "\\y"});

   @Override
   public final boolean hasDigitSwitch() {
      this.ensureParsed();
      return this.switches.contains("\\d");
   }

   @Override
   public final String getFieldText() {
      this.ensureParsed();
      return this.switches.getText(0, true, false);
   }

   /**
    * Index 0 in SWITCH_NAMES, the \c switch, gives kind 2, and indices 1 to 3 give kind 1, so \y
    * at index 3 gives 1. Any other index, as for an unknown name, gives 0.
    */
   @Override
   public final int getSwitchKind(String name) {
      int index = SWITCH_NAMES.indexOf(name);
      byte kind;
      if (index != 0) {
         if (index != 1 && index != 2 && index != 3) {
            kind = 0;
         } else {
            kind = 1;
         }
      } else {
         kind = 2;
      }

      return kind;
   }

   @Override
   public final Link createLink() {
      return LinkFactory.create(this);
   }
}
