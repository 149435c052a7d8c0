/*
 * Holds a non-empty list of names stored flat in one array, either as local names alone or as
 * prefix/local-name pairs. The constructor fills the array, and the three overrides walk it with a
 * step of one or two slots depending on prefixed.
 */
package app.belrito;

public final class PrefixedNameSet extends NameSet {
   public final String[] names;
   public final boolean prefixed;

   /**
    * With prefixed set, each entry takes two slots, prefix then local name; an empty entry array is
    * rejected so contains can read names[0] and names[1] without a length check.
    */
   public PrefixedNameSet(final boolean prefixed, final NameEntry[] entries) {
      this.prefixed = prefixed;
      int count = entries.length;
      if (count == 0) {
         throw new IllegalStateException("Trying to construct empty PrefixedNameSet");
      } else {
         // with prefixes, each entry takes two slots: prefix, then local name
         String[] arr = new String[this.prefixed ? count * 2 : count];
         int slot = 0;

         for(int i = 0; i < count; ++i) {
            NameEntry entry = entries[i];
            if (this.prefixed) {
               arr[slot] = entry.prefix;
               ++slot;
            }

            arr[slot] = entry.localName;
            ++slot;
         }

         this.names = arr;
      }
   }

   @Override
   public boolean hasMultiple() {
      // True when there is more than one entry. For example, four slots with prefixes make two
      // entries, so the result is true.
      return this.names.length > (this.prefixed ? 2 : 1);
   }

   @Override
   public void appendNames(final StringBuilder sb, final String separator) {
      int i = 0;

      for(String[] arr = this.names; i < arr.length; ) {
         if (i > 0) {
            sb.append(separator);
         }

         if (this.prefixed) {
            String prefix = arr[i++];
            if (prefix != null) {
               sb.append(prefix);
               sb.append(':');
            }
         }

         sb.append(arr[i++]);
      }

   }

   @Override
   public boolean contains(final NameEntry entry) {
      // Names and prefixes are compared with == rather than equals, so only the same String
      // instance matches, and a null prefix matches only null. The first entry is checked before
      // the loop over the rest.
      int len = this.names.length;
      String localName = entry.localName;
      int i;
      if (this.prefixed) {
         String prefix = entry.prefix;
         if (this.names[1] != localName || this.names[0] != prefix) {
            for(i = 2; i < len; i += 2) {
               if (this.names[i + 1] == localName && this.names[i] == prefix) {
                  return true;
               }
            }

            return false;
         }
      } else if (this.names[0] != localName) {
         for(i = 1; i < len; ++i) {
            if (this.names[i] == localName) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
