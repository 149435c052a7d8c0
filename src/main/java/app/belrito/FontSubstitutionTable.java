/*
 * Builds all font substitution state in one constructor. It loads the substitution rules and reads
 * a platform-specific substitution table from a bundled XML resource. It then picks a
 * platform-specific default family, probes for a system font finder and fills a lowercase-keyed
 * name map from the rules. The platform is checked in the same order each time: type 1 first, then
 * Android, then everything else. Errors while reading the table or probing fonts are swallowed,
 * which leaves tableData or fontSystem null.
 */
package app.belrito;

import java.util.ArrayList;
import java.util.HashMap;

public final class FontSubstitutionTable
{
   public FontFace fallbackFont;
   /**
    * Maps each rule font name, lowercased, to its original spelling so names can be looked up
    * without regard to case.
    */
   public final HashMap substitutions = new HashMap<>();
   public final ResourceSet substitutionRules = new ResourceSet(new ResourceLoader[]{new DefaultResourceLoader()});
   public final StateCache resourceLoader;
   public final SubstitutionTable tableData;
   public final DefaultFontFamily defaultFamily;
   public final FontFinder fontSystem;
   public String defaultFontName;

   public FontSubstitutionTable() {
      this.substitutionRules.load();
      this.resourceLoader = StateCache.getInstance();
      SubstitutionTable table = null;
      // Any error while opening or parsing the resource is caught below, so tableData ends up null
      // instead of the constructor failing.
      try {
         if(Platform.type == 1) {
            ReaderSettings settings = SubstitutionTable.defaultSettings;
            TextEncoding encoding = TextEncodings.defaultEncoding;
            ResourceStream stream = TextUtil.openResource("Aspose.Resources.TableSubstitutionLinux.xml", MathUtil.class);
            SubstitutionTable loaded;
            try {
               loaded = SubstitutionTable.load(stream);
            } finally {
               stream.close();
            }
            table = loaded;
         } else if(Platform.isAndroid()) {
            ReaderSettings settings = SubstitutionTable.defaultSettings;
            TextEncoding encoding = TextEncodings.defaultEncoding;
            ResourceStream stream = TextUtil.openResource("Aspose.Resources.TableSubstitutionAndroid.xml", MathUtil.class);
            SubstitutionTable loaded;
            try {
               loaded = SubstitutionTable.load(stream);
            } finally {
               stream.close();
            }
            table = loaded;
         } else {
            ReaderSettings settings = SubstitutionTable.defaultSettings;
            TextEncoding encoding = TextEncodings.defaultEncoding;
            ResourceStream stream = TextUtil.openResource("Aspose.Resources.TableSubstitutionWin.xml", MathUtil.class);
            SubstitutionTable loaded;
            try {
               loaded = SubstitutionTable.load(stream);
            } finally {
               stream.close();
            }
            table = loaded;
         }
      } catch (Throwable e) {
      }
      this.tableData = table;

      if(Platform.type == 1) {
         this.defaultFamily = new DefaultFontFamily("FreeSans");
      } else if(Platform.isAndroid()) {
         this.defaultFamily = new DefaultFontFamily("Droid Sans Fallback");
      } else {
         this.defaultFamily = new DefaultFontFamily("Times New Roman");
      }

      FontFinder finder = null;
      try {
         // Font files are searched for only on Unix-like systems other than Android; on every
         // other platform fontSystem stays null.
         if(Platform.isUnixLike() && !Platform.isAndroid()) {
            String[] found = (finder = new FontFinder()).findFiles("Arial", 0, null);
            // the system font finder is only kept when it can locate a basic font
            if(!(found != null && found.length > 0)) {
               finder = null;
            }
         }
      } catch (Throwable e) {
         finder = null;
      }
      this.fontSystem = finder;

      HashMap map = this.substitutions;
      if(map.isEmpty()) {
         ArrayList rules = this.substitutionRules.entries.toList();
         int ruleCount = rules.size();
         int i = 0;
         while(i < ruleCount) {
            Object rule = rules.get(i);
            i++;
            ArrayList names = ((RuleList) rule).names;
            int nameCount = names.size();
            int j = 0;
            while(j < nameCount) {
               Object item = names.get(j);
               j++;
               String name = (String) item;
               // The first name of the first rule that has any names becomes the default font
               // name; later names never replace it.
               if(this.defaultFontName == null) {
                  this.defaultFontName = name;
               }

               // Names that differ only in case share one key, so the later name wins: Serif
               // followed by SERIF leaves serif mapped to SERIF.
               map.put(name.toLowerCase(), name);
            }
         }
      }

   }

}
