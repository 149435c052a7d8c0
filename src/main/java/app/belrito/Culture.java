/*
 * Wraps a CultureData record found by culture name or numeric id, and caches Culture instances in
 * two shared maps. get is the single lookup path: mode -1 builds a culture that copies its list
 * separator info from the named culture, mode 0 looks up by name, and a positive value looks up by
 * id. getCultureById and getCultureByName check their argument first and turn a null from get into
 * CultureNotFoundException. Separator info, text info and compare info are each built on first
 * request and then kept on the instance. getCompareInfo also fills in textInfo_.
 */
package app.belrito;

import callbacks.SendProgressListener;
import errors.CultureNotFoundException;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import strings.StringConcat;

public final class Culture implements Culturable {
   public final String name;
   public final CultureData data;
   /**
    * Null until getListSeparatorInfo first runs, unless the mode -1 constructor fills it in from
    * another culture.
    */
   public volatile ListSeparatorInfo listSeparatorInfo_;
   public TextInfo textInfo_;
   public CompareInfo compareInfo_;
   /**
    * Keyed by the resolved culture name; mode -1 entries use the requested name with a suffix
    * instead.
    */
   public static final ConcurrentHashMap cacheByName_ = new ConcurrentHashMap();
   /**
    * Keyed by the numeric id returned from getLcid.
    */
   public static final ConcurrentHashMap cacheById_ = new ConcurrentHashMap();
   /**
    * Built from the empty name at class initialization, so CultureData.forName must accept "" or
    * class loading fails here.
    */
   public static final Culture INVARIANT = new Culture("", 0);

   /**
    * The stored name comes from the CultureData and can differ from the argument; the mode
    * argument does not change how the culture is resolved.
    */
   public Culture(final String name, final int mode) {
      if (name == null) {
         throw new IllegalArgumentException("name cannot be null");
      } else {
         this.data = CultureData.forName(name);
         if (this.data == null) {
            throw new CultureNotFoundException(StringConcat.join("Culture name '", name, "' is not supported"));
         } else {
            this.name = this.data.getName();
         }
      }
   }

   /**
    * Any negative value other than -1 skips the cache lookups and reaches new Culture(culture),
    * which throws. The exception is logged and null is returned. For example, get(-5, "x") returns
    * null.
    */
   public static Culture get(final int culture, final String name) {
      ConcurrentHashMap cacheById = cacheById_;
      ConcurrentHashMap cacheByName = cacheByName_;
      Culture ci = null;
      if (culture == -1) {
         ci = (Culture)cacheByName.get(name + "\\xfffdnull");
      } else if (culture == 0) {
         ci = (Culture)cacheByName.get(name);
      } else if (culture > 0) {
         ci = (Culture)cacheById.get(culture);
      }

      if (ci != null) {
         return ci;
      } else {
         try {
            if (culture == -1) {
               ci = new Culture(name, (Object)null);
            } else if (culture == 0) {
               ci = new Culture(name, 0);
            } else {
               ci = new Culture(culture);
            }
         } catch (Exception e) {
            // Creation failures of every kind are logged and turned into a null return, so callers
            // only see that no culture was found.
            ErrorLogger.logError(e);
            return null;
         }

         String iname;
         if (culture == -1) {
            // Mode -1 cultures are cached only under the suffixed name and never by id, so they
            // stay separate from the plain culture of the same name.
            iname = name + "\\xfffdnull";
            cacheByName.put(iname, ci);
            return ci;
         } else {
            // Entries are cached under the resolved name, so a later get(0, n) finds this entry
            // only when n equals that resolved name.
            iname = ci.name;
            cacheByName.put(iname, ci);
            // An id-4 culture named "zh-hans" and an id-31748 culture named "zh-hant" are kept out
            // of the id cache. The string comparison is case-sensitive.
            if (ci.getLcid() == 4 && "zh-hans".equals(iname) || ci.getLcid() == 31748 && "zh-hant".equals(iname)) {
               return ci;
            } else {
               cacheById.put(ci.getLcid(), ci);
               return ci;
            }
         }
      }
   }

   /**
    * Maps a text-info id to a TextInfo implementation. Ids 3 to 8, 14, 15 and 20 to 23 each map to
    * their own class. For ids 5, 7, 14 and 21, a CharMapper is built around the new object with
    * that class's MAPPING table. Ids 1, 2 and 9 to 12 share the generic class, and any other id
    * falls back to the generic class with id 1.
    */
   public static TextInfo createTextInfo(final int lcid) {
      TextInfo textInfo;
      switch(lcid) {
      case 1:
      case 2:
      case 9:
      case 10:
      case 11:
      case 12:
         textInfo = new GenericGlobalizationExtender(lcid);
         break;
      case 3:
         textInfo = new GlobalizationExtender3();
         break;
      case 4:
         textInfo = new GlobalizationExtender4();
         break;
      case 5:
         CulturedGlobalizationExtender culturedGlobalizationExtender = new CulturedGlobalizationExtender();
         culturedGlobalizationExtender.mapper = new CharMapper(culturedGlobalizationExtender, CulturedGlobalizationExtender.MAPPING);
         textInfo = culturedGlobalizationExtender;
         break;
      case 6:
         textInfo = new GlobalizationExtender6();
         break;
      case 7:
         D1251GlobalizationExtender d1251GlobalizationExtender = new D1251GlobalizationExtender();
         d1251GlobalizationExtender.mapper = new CharMapper(d1251GlobalizationExtender, D1251GlobalizationExtender.MAPPING);
         textInfo = d1251GlobalizationExtender;
         break;
      case 8:
         textInfo = new GlobalizationExtender8();
         break;
      case 14:
         InvGlobalizationExtender invGlobalizationExtender = new InvGlobalizationExtender();
         invGlobalizationExtender.mapper = new CharMapper(invGlobalizationExtender, InvGlobalizationExtender.MAPPING);
         textInfo = invGlobalizationExtender;
         break;
      case 15:
         textInfo = new GlobalizationExtender15();
         break;
      case 20:
         textInfo = new GlobalizationExtender20();
         break;
      case 21:
         JisGlobalizationExtender jisGlobalizationExtender = new JisGlobalizationExtender();
         jisGlobalizationExtender.mapper = new CharMapper(jisGlobalizationExtender, JisGlobalizationExtender.MAPPING);
         textInfo = jisGlobalizationExtender;
         break;
      case 22:
         textInfo = new GlobalizationExtender22();
         break;
      case 23:
         textInfo = new GlobalizationExtender23();
         break;
      default:
         textInfo = new GenericGlobalizationExtender(1);
      }

      return textInfo;
   }

   public Integer getLcid() {
      return this.data.lcid;
   }

   /**
    * Only positive ids pass this check, so get is never reached in its -1 or 0 modes from here.
    */
   public static Culture getCultureById(final int culture) {
      if (culture <= 0) {
         throw new IllegalArgumentException("culture is out or range");
      } else {
         Culture c = get(culture, (String)null);
         if (c == null) {
            throw new CultureNotFoundException(StringConcat.surround(culture, "cultureID '", "' not supported"));
         } else {
            return c;
         }
      }
   }

   /**
    * A null name is rejected before get, which would otherwise concatenate or look up a null key.
    */
   public static Culture getCultureByName(final String name) {
      if (name == null) {
         throw new IllegalArgumentException("name");
      } else {
         Culture c = get(0, name);
         if (c == null) {
            throw new CultureNotFoundException(name);
         } else {
            return c;
         }
      }
   }

   /**
    * Joins language and country of the JVM default locale. For example, en_US gives "en-US", and a
    * locale with no country gives "en-".
    */
   public static String getDefaultName() {
      Locale locale = Locale.getDefault();
      return locale.getLanguage() + "-" + locale.getCountry();
   }

   /**
    * Used by get in mode -1. getCultureByName below may itself create and cache a second Culture
    * for the same name.
    */
   public Culture(final String name, final Object dummy) {
      if (name == null) {
         throw new IllegalArgumentException("cultureName cannot be null");
      } else {
         this.data = CultureData.forName(name);
         if (this.data == null) {
            throw new CultureNotFoundException(name);
         } else {
            this.name = this.data.getName();
            // Starts from the list separator info of the culture looked up by the same name.
            this.listSeparatorInfo_ = getCultureByName(name).getListSeparatorInfo();
         }
      }
   }

   /**
    * Resolves an id to a name through CultureData.lcidNames, querying LocaleRegistry on a miss.
    * Ids 0, 1024, 2048, 3072 and 4096 are rejected up front as not found.
    */
   public Culture(final int culture) {
      if (culture < 0) {
         throw new IllegalArgumentException("culture id is out of range");
      } else if (culture == 0 || culture == 1024 || culture == 2048 || culture == 3072 || culture == 4096) {
         throw new CultureNotFoundException(culture);
      } else {
         ConcurrentHashMap cultureData = CultureData.lcidNames;
         if (!cultureData.containsKey(culture)) {
            Integer key = culture;
            LocaleTable lcidToString = LocaleRegistry.TABLE;
            String value = "";
            if (culture > 0) {
               String id = String.valueOf(culture);
               SendProgressListener listener = new SendProgressListener("", 3);
               LocaleRegistry.dispatch(new LocaleQuery(9, id, listener));
               value = listener.result;
            }

            // The query result is stored even when empty, so an id with no name is not queried
            // again on later constructions.
            cultureData.put(key, value);
         }

         String bcp47 = (String)cultureData.get(culture);
         CultureData c;
         if (StringUtil.isNullOrEmpty(bcp47)) {
            // When no name is known, only id 127 still resolves, to the invariant data.
            if (culture != 127) {
               c = null;
            } else {
               c = CultureData.invariant();
            }
         } else {
            String lookupName = bcp47;
            // The script-style Chinese names are swapped for the zh-CHT and zh-CHS names before
            // the data lookup.
            switch(bcp47) {
            case "zh-Hant":
               lookupName = "zh-CHT";
               break;
            case "zh-Hans":
               lookupName = "zh-CHS";
               break;
            }

            c = CultureData.forName(lookupName);
         }

         if (c == null) {
            throw new CultureNotFoundException(culture);
         } else {
            this.data = c;
            this.name = this.data.getName();
         }
      }
   }

   /**
    * Built on first call and kept afterwards.
    */
   public ListSeparatorInfo getListSeparatorInfo() {
      if (this.listSeparatorInfo_ == null) {
         ListSeparatorInfo lsi = new ListSeparatorInfo();
         lsi.listSeparator = this.data.listSeparator;
         // A null or empty separator in the data falls back to a comma.
         if (StringUtil.isNullOrEmpty(lsi.listSeparator)) {
            lsi.listSeparator = ",";
         }

         lsi.numberSeparator = this.data.numberSeparator;
         this.listSeparatorInfo_ = lsi;
      }

      return this.listSeparatorInfo_;
   }

   public TextInfo getTextInfo() {
      if (this.textInfo_ == null) {
         CultureData cultureData = this.data;
         // A textInfoId of 0 counts as unset and is replaced by the first entry of textInfoIds.
         // That choice is written back into the shared CultureData.
         if (cultureData.textInfoId == 0) {
            cultureData.textInfoId = cultureData.textInfoIds[0];
         }

         this.textInfo_ = createTextInfo(cultureData.textInfoId);
      }

      return this.textInfo_;
   }

   /**
    * Building the compare info calls getTextInfo, so it also fills textInfo_.
    */
   public CompareInfo getCompareInfo() {
      if (this.compareInfo_ == null) {
         this.compareInfo_ = new CompareInfo(this.data, this.getTextInfo());
      }

      return this.compareInfo_;
   }

   public String toString() {
      return this.data.getName();
   }

   static {
      // At class initialization a culture is built for the default locale name, with failures
      // logged rather than thrown. The instance is not stored in either cache.
      String defaultName = getDefaultName();
      if (defaultName != null || (defaultName = getDefaultName()) != null) {
         try {
            new Culture(defaultName, 0);
         } catch (Exception e) {
            ErrorLogger.logError(e);
         }
      }
   }
}
