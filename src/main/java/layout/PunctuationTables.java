/*
 * Classifies punctuation characters per language and tests characters against code point ranges.
 * Three static maps, for simplified Chinese, traditional Chinese and Japanese, are filled once in
 * the static initializer. Their keys are Characters and their values are the Integers named
 * opening (1), closing (2) and neutral (3). getPunctuationValue picks a map from a language id and
 * reads a character's value, with 0 meaning no entry. isInRange checks a character against
 * per-script range tables kept in ScriptRanges, and isHalfwidthForm tests two fixed ranges.
 */
package layout;

import java.util.HashMap;
import com.bytedance.msdk.adapter.baidu.a_2;
import app.belrito.MapHelper;

public abstract class PunctuationTables {
   public static final HashMap simplifiedChinese = new HashMap<>();
   public static final HashMap traditionalChinese = new HashMap<>();
   public static final HashMap japanese = new HashMap<>();

   static {
      // The same boxed Character and Integer locals are reused across all three maps. Keys stay
      // Character, so lookups with an autoboxed char in getPunctuationValue find them.
      Character leftSingleQuote = '\u2018';
      Integer opening = 1;
      MapHelper.put(simplifiedChinese, leftSingleQuote, opening);
      Character rightSingleQuote = '\u2019';
      Integer closing = 2;
      MapHelper.put(simplifiedChinese, rightSingleQuote, closing);
      MapHelper.put(simplifiedChinese, a_2.e('\u201c', simplifiedChinese, opening, '\u201d'), closing);
      Character ideographicComma = a_2.e('\u2022', simplifiedChinese, closing, '\u3001');
      MapHelper.put(simplifiedChinese, ideographicComma, closing);
      Character ideographicFullStop = '\u3002';
      MapHelper.put(simplifiedChinese, ideographicFullStop, closing);
      Character leftAngleBracket = '\u3008';
      MapHelper.put(simplifiedChinese, leftAngleBracket, opening);
      Character rightAngleBracket = '\u3009';
      MapHelper.put(simplifiedChinese, rightAngleBracket, closing);
      Character leftDoubleAngleBracket = '\u300a';
      MapHelper.put(simplifiedChinese, leftDoubleAngleBracket, opening);
      Character rightDoubleAngleBracket = '\u300b';
      MapHelper.put(simplifiedChinese, rightDoubleAngleBracket, closing);
      Character leftCornerBracket = '\u300c';
      MapHelper.put(simplifiedChinese, leftCornerBracket, opening);
      Character rightCornerBracket = '\u300d';
      MapHelper.put(simplifiedChinese, rightCornerBracket, closing);
      Character leftWhiteCornerBracket = '\u300e';
      MapHelper.put(simplifiedChinese, leftWhiteCornerBracket, opening);
      Character rightWhiteCornerBracket = '\u300f';
      MapHelper.put(simplifiedChinese, rightWhiteCornerBracket, closing);
      Character leftLenticularBracket = '\u3010';
      MapHelper.put(simplifiedChinese, leftLenticularBracket, opening);
      Character rightLenticularBracket = '\u3011';
      MapHelper.put(simplifiedChinese, rightLenticularBracket, closing);
      MapHelper.put(simplifiedChinese, a_2.e('\u3014', simplifiedChinese, opening, '\u3015'), closing);
      MapHelper.put(simplifiedChinese, a_2.e('\u3016', simplifiedChinese, opening, '\u3017'), closing);
      MapHelper.put(simplifiedChinese, a_2.e('\uff01', simplifiedChinese, closing, '\uff07'), closing);
      MapHelper.put(simplifiedChinese, a_2.e('\uff08', simplifiedChinese, opening, '\uff09'), closing);
      MapHelper.put(simplifiedChinese, a_2.e('\uff0c', simplifiedChinese, closing, '\uff0e'), closing);
      MapHelper.put(simplifiedChinese, a_2.e('\uff1a', simplifiedChinese, closing, '\uff1b'), closing);
      MapHelper.put(simplifiedChinese, a_2.e('\uff3b', simplifiedChinese, opening, '\uff3d'), closing);
      MapHelper.put(simplifiedChinese, a_2.e('\uff5b', simplifiedChinese, opening, '\uff5d'), closing);
      // The traditional Chinese map gives several characters neutral where the simplified map
      // gives closing, for example ideographicComma and ideographicFullStop.
      Character bullet = a_2.e('\u00b8', traditionalChinese, closing, '\u2022');
      Integer neutral = 3;
      MapHelper.put(traditionalChinese, bullet, neutral);
      MapHelper.put(traditionalChinese, '\u2027', neutral);
      MapHelper.put(traditionalChinese, ideographicComma, neutral);
      MapHelper.put(traditionalChinese, ideographicFullStop, neutral);
      MapHelper.put(traditionalChinese, leftAngleBracket, opening);
      MapHelper.put(traditionalChinese, rightAngleBracket, closing);
      MapHelper.put(traditionalChinese, leftDoubleAngleBracket, opening);
      MapHelper.put(traditionalChinese, rightDoubleAngleBracket, closing);
      MapHelper.put(traditionalChinese, leftCornerBracket, opening);
      MapHelper.put(traditionalChinese, rightCornerBracket, closing);
      MapHelper.put(traditionalChinese, leftWhiteCornerBracket, opening);
      MapHelper.put(traditionalChinese, rightWhiteCornerBracket, closing);
      MapHelper.put(traditionalChinese, leftLenticularBracket, opening);
      MapHelper.put(traditionalChinese, rightLenticularBracket, closing);
      MapHelper.put(traditionalChinese, a_2.e('\u3014', traditionalChinese, opening, '\u3015'), closing);
      MapHelper.put(traditionalChinese, a_2.e('\u301d', traditionalChinese, opening, '\u301e'), closing);
      MapHelper.put(traditionalChinese, a_2.e('\ufe50', traditionalChinese, closing, '\ufe51'), closing);
      MapHelper.put(traditionalChinese, a_2.e('\ufe52', traditionalChinese, neutral, '\ufe59'), opening);
      MapHelper.put(traditionalChinese, a_2.e('\ufe5a', traditionalChinese, closing, '\uff08'), opening);
      MapHelper.put(traditionalChinese, a_2.e('\uff09', traditionalChinese, closing, '\uff0c'), neutral);
      MapHelper.put(traditionalChinese, a_2.e('\uff0e', traditionalChinese, neutral, '\uff1a'), neutral);
      MapHelper.put(traditionalChinese, a_2.e('\uff1b', traditionalChinese, neutral, '\uff5b'), opening);
      MapHelper.put(traditionalChinese, a_2.e('\uff5d', traditionalChinese, closing, '\uff64'), closing);
      // The Japanese map classifies the angle, corner, white corner and lenticular brackets as the
      // other two maps do. It gives closing to ideographicComma and ideographicFullStop, as the
      // simplified map does.
      MapHelper.put(japanese, a_2.e('\u00b7', japanese, neutral, '\u00b8'), closing);
      MapHelper.put(japanese, a_2.e('\u2018', japanese, opening, '\u2019'), closing);
      MapHelper.put(japanese, a_2.e('\u201c', japanese, opening, '\u201d'), closing);
      MapHelper.put(japanese, ideographicComma, closing);
      MapHelper.put(japanese, ideographicFullStop, closing);
      MapHelper.put(japanese, leftAngleBracket, opening);
      MapHelper.put(japanese, rightAngleBracket, closing);
      MapHelper.put(japanese, leftDoubleAngleBracket, opening);
      MapHelper.put(japanese, rightDoubleAngleBracket, closing);
      MapHelper.put(japanese, leftCornerBracket, opening);
      MapHelper.put(japanese, rightCornerBracket, closing);
      MapHelper.put(japanese, leftWhiteCornerBracket, opening);
      MapHelper.put(japanese, rightWhiteCornerBracket, closing);
      MapHelper.put(japanese, leftLenticularBracket, opening);
      MapHelper.put(japanese, rightLenticularBracket, closing);
      MapHelper.put(japanese, a_2.e('\u3014', japanese, opening, '\u3015'), closing);
      MapHelper.put(japanese, a_2.e('\u30fb', japanese, neutral, '\uff08'), opening);
      MapHelper.put(japanese, a_2.e('\uff09', japanese, closing, '\uff0c'), closing);
      MapHelper.put(japanese, a_2.e('\uff0e', japanese, closing, '\uff1a'), neutral);
      MapHelper.put(japanese, a_2.e('\uff1b', japanese, neutral, '\uff3b'), opening);
      MapHelper.put(japanese, a_2.e('\uff3d', japanese, closing, '\uff5b'), opening);
      MapHelper.put(japanese, '\uff5d', closing);
   }

   /**
    * Script names that ScriptRanges.byScript does not contain fall back to ScriptRanges.defaults.
    */
   public static boolean isInRange(char ch, String script) {
      HashMap ranges = ScriptRanges.byScript;
      int[] bounds;
      if (ranges.containsKey(script)) {
         bounds = (int[]) ranges.get(script);
      } else {
         bounds = ScriptRanges.defaults;
      }

      // The table holds pairs of first character and range length.
      for (int i = 0; i < bounds.length; i += 2) {
         // Each range includes first and ends at first + length - 1, so a pair (0x3000, 16)
         // accepts 0x3000 through 0x300F, and a length of 0 accepts nothing. The first matching
         // pair returns true.
         int first = bounds[i];
         if (ch >= first && ch <= first + bounds[i + 1] - 1) {
            return true;
         }
      }

      return false;
   }

   /**
    * Ids that LanguageIds does not support are replaced by 2052 and then classified like any other
    * id. The simplified test runs before the traditional one, and Japanese is chosen only for ids
    * 17 and 1041. Any other id gets no map, so it yields 0 for every character, and a character
    * absent from the chosen map also yields 0.
    */
   public static int getPunctuationValue(char ch, int languageId) {
      if (!LanguageIds.isSupported(languageId)) {
         languageId = 2052;
      }

      HashMap table;
      if (LanguageIds.isSimplifiedChinese(languageId)) {
         table = simplifiedChinese;
      } else if (LanguageIds.isTraditionalChinese(languageId)) {
         table = traditionalChinese;
      } else if (languageId != 17 && languageId != 1041) {
         table = null;
      } else {
         table = japanese;
      }

      int value;
      if (table != null && table.containsKey(ch)) {
         value = (Integer) table.get(ch);
      } else {
         value = 0;
      }

      return value;
   }

   /**
    * Accepts U+FF61 through U+FFDC and U+FFE8 through U+FFEF, both ends inclusive; U+FFDD and
    * U+FFE7 fall between the ranges and return false.
    */
   public static boolean isHalfwidthForm(char ch) {
      boolean inRange;
      rangeCheck: {
         if (ch >= '\uff61' && ch <= '\uffdc') {
            inRange = true;
         } else {
            if (ch >= '\uffe8' && ch <= '\uffef') {
               inRange = true;
               break rangeCheck;
            }

            inRange = false;
         }

         if (!inRange) {
            return false;
         }
      }

      inRange = true;
      return inRange;
   }
}
