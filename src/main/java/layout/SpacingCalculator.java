/*
 * Works out the spacing, edge sides and insets of one line, held in part, relative to its block
 * node and the neighbouring blocks. hasMatchingSibling decides whether the block and its next or
 * previous sibling form a group with identical side edges, indents and frame. The space getters
 * and computePadding use that answer to drop the shared edge and margin between the two blocks.
 * The static helpers decide whether a line may hyphenate, whether it is continued below, and
 * whether a qualifying break comes before any content. measureRunWidths walks the hyphen-separated
 * word around a text position.
 */
package layout;

import common.IntRef;
import support.BoxInsets;
import app.belrito.StringUtil;

public final class SpacingCalculator {
   /**
    * Every instance method dereferences this line without a null check, so it has to be assigned
    * first.
    */
   public ContainerPart part;

   // Hyphenation is refused once the configured number of preceding lines already end in a hyphen.
   public static boolean canHyphenate(ContainerPart line, int kind) {
      // The result is false unless kind is a text kind and the block allows hyphenation; a
      // maxConsecutive of 0 disables the limit. The walk returns true at the first earlier line
      // that is missing, has another parent, or whose last glyph text is empty or lacks the
      // trailing hyphen. With a limit of 2, false results only when both preceding lines of the
      // same parent end in a hyphen.
      if (((BlockNode) line.node).allowsHyphenation() && CharSearcher.isTextKind(kind)) {
         int limit = line.getHyphenation().maxConsecutive;
         if (limit != 0) {
            Spacer parent = line.getParent();
            ContainerPart previous = line.previous;
            for (int i = 0; i < limit; i++) {
               if (previous == null || previous.getParent() != parent) {
                  return true;
               }
               Glyph last = InlineNavigator.skipBackward(previous.lastChild, null, false, false);
               if (!StringUtil.hasText(last.getText()) || !StringUtil.endsWith(5, last.getText(), "-")) {
                  return true;
               }
               previous = previous.previous;
            }
            return false;
         }
         return true;
      }
      return false;
   }

   /**
    * True only for the last line of its block, when LineQueries.countFollowing reports later lines
    * and findContinuation finds none for the block.
    */
   public static boolean isContinuedBelow(ContainerPart line) {
      boolean lastLine = line.isLastLine();
      boolean result = false;
      if (lastLine) {
         BlockNode block = (BlockNode) line.node;
         if (LineQueries.countFollowing(line) > 0) {
            if (LineQueries.findContinuation(block) == null) {
               result = true;
            }
         }
      }

      return result;
   }

   /**
    * Scans visible glyphs from the first one. A break-kind glyph whose type lies outside 2 to 4
    * and 12 to 17 returns true at once. Kind-0 glyphs are passed over, and the first AnchorGlyph
    * among them is remembered. Any other glyph that is neither ignorable nor a field code paired
    * with that anchor ends the scan with false. So true requires a qualifying break before any
    * content.
    */
   public static boolean hasPageBreak(ContainerPart line) {
      Glyph glyph = line.firstChild;
      AnchorGlyph anchor = null;
      for (; glyph != null; glyph = glyph.nextVisible()) {
         if (CharSearcher.isBreakKind(glyph.getKind())) {
            glyph.getKind();
            int type = glyph.getBreakInfo().getType();
            if (type != 2 && type != 3 && type != 4) {
               switch (type) {
               case 12:
               case 13:
               case 14:
               case 15:
               case 16:
               case 17:
                  break;
               default:
                  glyph.getBreakInfo();
                  return true;
               }
            }
         }

         if (glyph.getKind() == 0) {
            if (anchor == null) {
               anchor = (AnchorGlyph) (AnchorGlyph.class.isInstance(glyph) ? glyph : null);
            }
         } else if (!glyph.isIgnorable() && (anchor == null || !glyph.isFieldCode() || !anchor.isPairedWith(glyph))) {
            return false;
         }
      }

      return false;
   }

   /**
    * Requires a matching sibling in that direction. When looking down at a block whose side 4 is
    * set, that alone gives true. Otherwise the sibling is rejected if it sets neither side 4 nor
    * side 5 but has a separator.
    */
   public final boolean canShareBorder(boolean below) {
      if (this.hasMatchingSibling(below)) {
         Link line = this.part;
         if (!below || !((BlockNode) line.node).properties.getEdges().sides[4].isSet()) {
            LayoutNode sibling = (BlockNode) (below ? ((BlockNode) line.node).next : ((BlockNode) line.node).previous);
            if (!sibling.properties.getEdges().sides[4].isSet() && !sibling.properties.getEdges().sides[5].isSet()
                  && sibling.properties.getSeparator().isSet()) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * The sibling must exist and have node type 32. upper becomes the block on top of the pair and
    * block is reassigned to the lower one, so the checks below compare the two the same way in
    * either direction.
    */
   public final boolean hasMatchingSibling(boolean below) {
      ContainerPart line = this.part;
      BlockNode block = (BlockNode) line.node;
      LayoutNode sibling;
      if (below) {
         sibling = block.next;
      } else {
         sibling = block.previous;
      }

      if (sibling == null) {
         return false;
      } else if (sibling.getNodeType() != 32) {
         return false;
      } else {
         BlockNode upper;
         if (below) {
            upper = block;
         } else {
            upper = (BlockNode) sibling;
         }

         if (below) {
            block = (BlockNode) sibling;
         }

         // Leading BookmarkGlyphs are skipped. If the lower block's first other inline has an
         // object kind, the pair does not match; an empty inline list passes.
         Glyph glyph = block.firstInline;
         while (glyph != null) {
            if (glyph instanceof BookmarkGlyph) {
               glyph = glyph.next;
               continue;
            }

            if (CharSearcher.isObjectKind(glyph.getKind())) {
               return false;
            }
            break;
         }

         BoxStyle upperStyle = upper.properties;
         BoxStyle lowerStyle = block.properties;
         // Both indents must be equal and sides 0 to 3 identical; noSideEdges stays true only if
         // the lower block sets none of those four sides.
         if (block.getLeftIndent() == upper.getLeftIndent() && block.getRightIndent() == upper.getRightIndent()) {
            boolean noSideEdges = true;
            for (int i = 0; i <= 3; i++) {
               noSideEdges &= !lowerStyle.getEdges().sides[i].isSet();
               if (!upperStyle.getEdges().sides[i].equals(lowerStyle.getEdges().sides[i])) {
                  return false;
               }
            }

            // The pair is still rejected when the upper block sets side 4, the lower does not, the
            // lower has no side edges and it has a separator. Every frame anchor, position and
            // size must match. The line must also be the last line, not split below, when looking
            // down, or the block-starting line, not split above, when looking up.
            return (!upperStyle.getEdges().sides[4].isSet() || lowerStyle.getEdges().sides[4].isSet() || !noSideEdges || !lowerStyle.getSeparator().isSet())
                  && upperStyle.getFrame(true).horizontalAnchor == lowerStyle.getFrame(true).horizontalAnchor
                  && upperStyle.getFrame(true).verticalAnchor == lowerStyle.getFrame(true).verticalAnchor
                  && upperStyle.getFrame(true).left == lowerStyle.getFrame(true).left
                  && upperStyle.getFrame(true).top == lowerStyle.getFrame(true).top
                  && upperStyle.getFrame(true).width == lowerStyle.getFrame(true).width
                  && upperStyle.getFrame(true).height == lowerStyle.getFrame(true).height
                  && (below && line.isLastLine() && !line.isSplitBelow() || !below && line.startsBlock() && !line.isSplitAbove());
         }

         return false;
      }
   }

   /**
    * False for suppressed blocks or when findEndGlyph finds nothing. An end glyph that is a break
    * of a type outside 2 to 4 and 12 to 17 gives false. Any other end glyph gives true unless its
    * kind is 21788 or 21779; those count only when the line is split both above and below.
    */
   public final boolean hasVisibleBreak() {
      ContainerPart line = this.part;
      if (!((BlockNode) line.node).isSuppressed()) {
         Glyph glyph = line.findEndGlyph(true, true);
         if (glyph != null) {
            if (CharSearcher.isBreakKind(glyph.getKind())) {
               glyph.getKind();
               int type = glyph.getBreakInfo().getType();
               if (type != 2 && type != 3 && type != 4) {
                  switch (type) {
                  case 12:
                  case 13:
                  case 14:
                  case 15:
                  case 16:
                  case 17:
                     break;
                  default:
                     glyph.getBreakInfo();
                     return false;
                  }
               }
            }

            if (glyph.getKind() != 21788 && glyph.getKind() != 21779 || line.isSplitAbove() && line.isSplitBelow()) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * The result is never positive. A first line with first-line indent 720 gives -720, and a later
    * line with indent -360 gives -360. Other combinations, and blocks that ignore indent, give 0.
    */
   public final int computeLeadingOffset() {
      ContainerPart line = this.part;
      if (((BlockNode) line.node).properties.ignoresIndent()) {
         return 0;
      }

      int indent = ((BlockNode) line.node).getFirstLineIndent();
      if (line.isFirstLine()) {
         if (indent > 0) {
            return -indent;
         }

         return 0;
      }

      if (indent < 0) {
         return indent;
      }

      return 0;
   }

   /**
    * Side 0 applies only to the block's last line, when no matching sibling lies below and
    * hasPageBreak is false; suppressed blocks get NONE.
    */
   public final Spacing getLeadingSpace() {
      ContainerPart line = this.part;
      if (((BlockNode) line.node).isSuppressed()) {
         return Spacing.NONE;
      } else {
         return !this.hasMatchingSibling(true) && line.isLastLine() && !hasPageBreak(line) ? ((BlockNode) line.node).properties.getEdges().sides[0] : Spacing.NONE;
      }
   }

   /**
    * When a matching sibling lies above, side 4 of that previous block is used instead of this
    * block's own edge. Otherwise side 3 applies to the first line when hasPageBreak is false.
    */
   public final Spacing getTrailingSpace() {
      ContainerPart line = this.part;
      if (((BlockNode) line.node).isSuppressed()) {
         return Spacing.NONE;
      } else {
         return this.hasMatchingSibling(false) ? ((BlockNode) ((BlockNode) line.node).previous).properties.getEdges().sides[4] : (line.isFirstLine() && !hasPageBreak(line) ? ((BlockNode) line.node).properties.getEdges().sides[3] : Spacing.NONE);
      }
   }

   /**
    * Side 2 applies only while hasVisibleBreak holds.
    */
   public final Spacing getTopSpace() {
      Link line = this.part;
      if (((BlockNode) line.node).isSuppressed()) {
         return Spacing.NONE;
      } else {
         return this.hasVisibleBreak() ? ((BlockNode) line.node).properties.getEdges().sides[2] : Spacing.NONE;
      }
   }

   /**
    * Side 1, under the same hasVisibleBreak condition as getTopSpace.
    */
   public final Spacing getBottomSpace() {
      Link line = this.part;
      if (((BlockNode) line.node).isSuppressed()) {
         return Spacing.NONE;
      } else {
         return this.hasVisibleBreak() ? ((BlockNode) line.node).properties.getEdges().sides[1] : Spacing.NONE;
      }
   }

   /**
    * The first argument is the leading offset minus the bottom space size and GAP: an offset of
    * -720, a size of 20 and a GAP of 10 give -750. The second is the top margin, or 0 when a
    * matching sibling lies above or a separator exists without trailing space. The third adds the
    * top space size and GAP to the width. The fourth subtracts the bottom margin from the height
    * under the matching conditions below, which also require the line not to be continued below.
    */
   public final BoxInsets computePadding() {
      int offset = this.computeLeadingOffset();
      int leftSize = this.getBottomSpace().getSize();
      int gap = Spacing.GAP;
      ContainerPart line = this.part;
      int width = line.width;
      int right = this.getTopSpace().getSize() + gap + width;
      boolean hasSeparator = ((BlockNode) line.node).properties.getSeparator().isSet();
      return BoxInsets.of(offset - (leftSize + gap), !this.hasMatchingSibling(false) && (!hasSeparator || this.getTrailingSpace().isSet()) ? line.getMargins().top : 0, right,
            line.height - (!this.hasMatchingSibling(true) && !isContinuedBelow(line) && (!hasSeparator || this.getLeadingSpace().isSet()) ? line.getMargins().bottom : 0));
   }

   /**
    * All three refs are reset to 0, and result is not changed afterwards. For a run group of type
    * 7 nothing else happens. Otherwise the method walks back from the position to the start of the
    * hyphen-separated word. For each glyph it adds the characters from the word start to its
    * offset into before, or into after once the walk has entered a wrapped earlier line. A hyphen
    * found while hyphenation is not automatic stops the walk with no word.
    */
   public final void measureRunWidths(TextPosition position, IntRef before, IntRef after, IntRef result) {
      short styleIndex = 0;
      result.value = 0;
      Glyph glyph = position.getGlyph();
      before.value = 0;
      after.value = 0;
      RunGroup group = glyph.getRunGroup();
      String word = null;
      if (group == null || group.getGroupType() != 7) {
         int offset = position.getOffset();
         ContainerPart line = glyph.getParent();
         int crossedLine = 0;
         int start = 0;
         Glyph wordStart = null;
         while (true) {
            glyph.getText();
            found: {
               fallback: {
                  // Walk backwards to the start of the hyphen-separated word.
                  if (!(glyph instanceof FieldGlyph)) {
                     int lastHyphen = glyph.getText().substring(0, offset + 1).lastIndexOf(45);
                     if (lastHyphen >= 0 && !this.part.getHyphenation().isAutomatic()) {
                        break;
                     }

                     if (lastHyphen == offset) {
                        break fallback;
                     }

                     // Counts the characters from just after the hyphen through offset: for
                     // "co-op" with offset 4, the hyphen is at 2, start is 3 and 2 is added.
                     start = lastHyphen + 1;
                     if (crossedLine != 0) {
                        after.value = after.value + offset - start + 1;
                     } else {
                        before.value = before.value + offset - start + 1;
                     }

                     // A hyphen inside this glyph marks the word start, so collection begins here.
                     // Without one, the glyph is remembered and the walk steps to the previous
                     // text glyph of the same run group.
                     if (start > 0) {
                        break found;
                     }

                     wordStart = glyph;
                  }

                  glyph = InlineNavigator.skipBackward(glyph.previous, null, false, false);
                  if (glyph != null && CharSearcher.isTextKind(glyph.getKind()) && glyph.getRunGroup() == group) {
                     // Only the first move into a wrapped line sets crossedLine; a move into an
                     // unwrapped line just makes that line the current one.
                     if (crossedLine == 0 && line != glyph.getParent()) {
                        if (glyph.getParent().wrapped) {
                           crossedLine = 1;
                        } else {
                           line = glyph.getParent();
                        }
                     }

                     offset = glyph.getText().length() - 1;
                     continue;
                  }
               }

               // Reached when the hyphen sits exactly at offset or no earlier glyph qualifies.
               // Collection then restarts from the last glyph remembered as a word start, which
               // may be null.
               glyph = wordStart;
            }

            // A glyph whose source has flag 0x4000 set ends the search here when hyphenation is
            // automatic.
            if (glyph == null || (glyph.source.flags & 0x4000) != 0 && this.part.getHyphenation().isAutomatic()) {
               break;
            }

            styleIndex = glyph.styleIndex;
            StringBuilder builder = new StringBuilder();
            int end = glyph.getText().length() - 1;
            RunGroup startGroup = glyph.getRunGroup();
            if (startGroup != null) {
               startGroup.getGroupType();
            }

            Glyph previousGlyph = glyph;
            // Collect the word forwards up to the next hyphen.
            while (true) {
               glyph.getText();
               if (!(glyph instanceof FieldGlyph)) {
                  // The substring covers start through end. A hyphen in it moves end to the
                  // character before it, and stopping short of the glyph's end finishes the word.
                  int nextHyphen = glyph.getText().substring(start, end - start + 1 + start).indexOf(45);
                  if (nextHyphen >= 0) {
                     end = nextHyphen + start - 1;
                  }

                  builder.append(glyph.getText(), start, end - start + 1 + start);
                  if (end < glyph.getText().length() - 1) {
                     glyph = previousGlyph;
                     break;
                  }
               }

               // Collection continues only into the next text glyph of the run group of the word's
               // first glyph, restarting at offset 0.
               Glyph nextGlyph = InlineNavigator.skipForward(glyph.next);
               if (nextGlyph == null || !CharSearcher.isTextKind(nextGlyph.getKind()) || nextGlyph.getRunGroup() != startGroup) {
                  break;
               }

               end = nextGlyph.getText().length() - 1;
               previousGlyph = glyph;
               glyph = nextGlyph;
               start = 0;
            }

            String text = builder.toString();
            // The 0x4000 test is repeated on the final glyph for non-automatic hyphenation, and
            // there it drops the word.
            if ((glyph.source.flags & 0x4000) != 0 && !this.part.getHyphenation().isAutomatic()) {
               break;
            }

            word = text;
            break;
         }
      }

      // Only a collected word leads to HyphenationCache.record, with the style index of the word's
      // first glyph and the part's document.
      if (word == null) {
         return;
      }

      HyphenationCache.record(styleIndex, this.part.getDocument());
   }
}
