package layout;

import java.util.ArrayList;

public final class NoteLayouter {


	/**
	 * Flags value 0 selects the footnote path in every switch below; any other value takes the
	 * endnote path.
	 */
	public NoteLayouter(int flags) {
		this.flags = flags;
		this.lineBuilder = new LineBuilder();
	}

    public final int flags;
    public boolean endOfLine;
    public boolean fixedLayout;
    public Replacement section;
    public int available;
    public int budget;
    public final LineBuilder lineBuilder;

    /**
     * Returns null when the section is empty, so callers must check isEmpty() first. Otherwise it
     * holds one root per marker, in marker order, and may contain duplicates.
     */
    public final ArrayList collectNotes() {
        ArrayList notes = null;
        if (!this.section.isEmpty()) {
            notes = new ArrayList();
            ArrayList labels = this.section.getMarkers(null, null);
            int labelCount = labels.size();
            int i = 0;
            while (i < labelCount) {
                Replacer marker_p = (Replacer) labels.get(i);
                i = i + 1;
                NoteNode content_p = ((NoteBase) marker_p.owner).getRoot();
                common.Lists.add(notes, content_p);
            }
        }
        return notes;
    }

    /**
     * Returns true when the section was removed, either for lack of room or because every note
     * moved out. On false the section stays and has been marked dirty.
     */
    public final boolean layoutNotes() {
        switch (this.flags) {
            case 0:
                boolean found = false;
                if (!this.fixedLayout) {
                    ArrayList notes = this.section.getParent().getNoteNodes();
                    int noteCount = notes.size();
                    int i = 0;
                    while (i < noteCount) {
                        NoteNode root = (NoteNode) notes.get(i);
                        i = i + 1;
                        Footnote note = (Footnote) root.getNote();
                        // A note counts as in place only when both its first and its end node
                        // already belong to this section.
                        if (note.first.getParent() == this.section && note.end.getParent() == this.section) {
                            // wasn't moved, nothing to do
                        } else {
                            note.detach();
                            note.first.moveTo(this.section, false);
                        }
                    }
                    NoteArea interval = (NoteArea) this.section;
                    // With no notes in the parent block, the relinking below is skipped and
                    // control goes straight to the height calculation.
                    int i2 = notes.size();
                    if (i2 == 0) {
                        break;
                    }
                    // The neighbours outside the section are saved before relinking so that the
                    // chain can be reconnected to them afterwards.
                    Replacer f__x1 = ((Replacer) interval.first).prev;
                    Replacer last__x1 = interval.last.next;
                    int n = 0;
                    while (n < notes.size() - 1) {
                        MarkedRange prev__x1 = (Footnote) ((NoteNode) notes.get(n)).getNote(); // current
                        n = n + 1;
                        MarkedRange next = (Footnote) ((NoteNode) notes.get(n)).getNote(); // following
                        prev__x1.first.getParent();
                        next.first.getParent();
                        LayoutNode prevEnd = (Replacer) prev__x1.end;
                        LayoutNode nextStart = next.first;
                        // Each note's end node is linked straight to the next note's first node,
                        // so the notes follow in block order. The found flag records whether any
                        // link had to change.
                        if ((Replacer) prevEnd.next != nextStart) { // chain the notes one after another
                            prevEnd.next = nextStart;
                            nextStart.prev = prevEnd;
                            found = true;
                        } // end if
                    } // end while
                    if (found) {
                        interval.last = ((Footnote) ((NoteNode) androidx.constraintlayout.core.a_2.i(1, notes)).getNote()).end;
                        interval.last.next = last__x1;

                        NoteNode rf_root = NoteBase.rootOf((Replacer) interval.first);
                        LayoutNode ff_root = ((Footnote) ((NoteNode) notes.get(0)).getNote()).first;
                        // When the section's current first node belongs to a note rooted in the
                        // parent block, the first note becomes the head. Otherwise the list is
                        // scanned forward to the first such node, and the first note is spliced in
                        // before it.
                        if (rf_root.findAncestor(2) == interval.getParent()) {
                            interval.first = ff_root;
                            ff_root.prev = f__x1;
                        } else {
                            Replacer p_;
                            p_ = (Replacer) interval.first;
                            // This loop has no null check, so it relies on a node rooted in the
                            // parent block being reachable from interval.first.
                            do {
                                if (((Footnote) p_.owner).getRoot().findAncestor(2) == interval.getParent()) {
                                    break;
                                }
                                p_ = p_.next;
                            } while (true);
                            LayoutNode prev = p_.prev;
                            prev.next = ff_root;
                            ff_root.prev = prev;
                        } // end if
                    } // end if
                } // end if
                break;
            default:
                if (this.section.isEmpty()) {
                    LayoutBlock end = this.section.getParent();
                    Container doc = end.owner;
                    switch (doc.config.location) {
                        case 0:
                            // With deferred placement and a following container, the endnotes are
                            // left for that container to collect.
                            if (doc.config.deferred && (Container) doc.next != null) {
                                break;
                            } else {
                                Replacer nt_ = null;
                                LayoutNode fr_ = null;
                                LayoutBlock tail = end;
                                // Collects the range from the first notes node of this block to
                                // the last notes node of any later block, so all of their endnotes
                                // can be gathered here.
                                while (tail != null) {
                                    if (tail.notes != null && !tail.notes.isEmpty()) {
                                        if (nt_ == null) {
                                            nt_ = tail.notes.first; // first user
                                        }
                                        fr_ = (Replacer) tail.notes.last;
                                    }
                                    tail = (LayoutBlock) tail.next;
                                } // end while
                                ArrayList labels = new ArrayList();
                                Replacer it_ = nt_;
                                // If no block had notes, fr_ is still null and nothing is
                                // gathered.
                                while (fr_ != null && it_ != (Replacer) fr_.next) {
                                    // A note can span several nodes, so its owner is recorded only
                                    // once. This keeps each note from being detached and appended
                                    // twice.
                                    if (!labels.contains((NoteBase) it_.owner)) {
                                        common.Lists.add(labels, (NoteBase) it_.owner);
                                    }
                                    it_ = it_.next;
                                } // end while
                                ArrayList list = labels;
                                int i = 0;
                                int n = list.size();
                                while (i < n) {
                                    NoteBase note = (NoteBase) list.get(i);
                                    i = i + 1;
                                    note.detach();
                                    note.first.appendTo(this.section);
                                } // end while
                            } // end if
                            break;
                        case 3:
                            // For location 3, every note in the document's note store is moved
                            // into this section, in store order.
                            NoteBase it_ = end.getDocument().getNoteStore().firstNote;
                            while (it_ != null) {
                                it_.detach();
                                it_.first.appendTo(this.section);
                                it_ = (NoteBase) it_.next;
                            }// end while
                            break;
                        default:
                            throw new IllegalStateException("Unexpected endnote location.");
                    } // end switch
                } // end if
                break;
        } // end switch

        com.blankj.utilcode.util.y_2 available = new com.blankj.utilcode.util.y_2(0, 3);
        switch (this.flags) {
            case 0:
                // Footnote room is the space that remains after the section's fixed height. For
                // example, available 500 and fixed height 120 give 380. The value is clamped at 0.
                available.b = Math.max(0, (this.available - this.section.getFixedHeight()));
                break;
            default:
                int prIndent = 0;
                LayoutBlock b = this.section.getParent();
                // The cached height is reset before getUsedHeight() is read, so the measurement
                // reflects the notes that were just moved.
                b.cachedHeight = Integer.MIN_VALUE;
                Replacement leader = b.leader;
                if (leader != null) {
                    prIndent = leader.getHeight();
                } // end if
                // For endnotes, the block's used height and its leader height are also subtracted.
                // For example, 500 − 200 − 30 − 120 gives 150.
                available.b = Math.max(0, (this.available - b.getUsedHeight() - prIndent - this.section.getFixedHeight()));
                break;
        } // end switch

        int limitWidth = available.b;
        // no room left: only the first layouter keeps the section while the line ends
        boolean deleted = limitWidth == 0 && (this.flags != 0 || endOfLine == false);
        if (deleted == true) {
            switch (this.flags) {
                case 0:
                    if (this.section.isEmpty() == false) {
                        Object following = this.section.getParent().next;
                        LayoutBlock lcs = following instanceof LayoutBlock ? (LayoutBlock) following : null;
                        if (lcs == null) {
                            lcs = this.section.getParent().createNext();
                        } // end if
                        // Footnotes that do not fit are carried to the next block, which is
                        // created when none follows.
                        Replacement target = this.section.owner.createSection(lcs, true);
                        this.section.first.transferTo(target);
                    } // end if
                    this.section.remove();
                    break;
                default:
                    if (this.section.isEmpty()) {
                        this.section.remove();
                    } else {
                        this.positionEndnote();
                    } // end if
                    break;
            } // end switch
            return deleted; // this section is deleted
        } // end if

        Replacer nt_ = this.section.first;
        for (; nt_ != null; nt_ = nt_.nextSibling()) {
            // Once the room is used up, the remaining nodes move to a new following section. A
            // split node is exempt from this and is still laid out.
            if (limitWidth <= 0 && nt_.isSplit() == false) {
                // Move the rest to the following section
                Replacement span = this.section.createNext();
                nt_.transferTo(span);
                break;
            } // end if
            // A split node uses the separator's metrics; any other node uses its template's
            // metrics.
            if (nt_.isSplit() == true) {
                Replacement span = nt_.getParent();
                span.getSeparator();
                nt_.metrics = span.getSeparator().getMetrics();
            } else {
                nt_.metrics = nt_.getTemplate().getMetrics();
            } // end if
            this.lineBuilder.layout(nt_, limitWidth, this.endOfLine, this.fixedLayout); // reformat it
            nt_.laidOut = true;
            if (nt_.isEmpty()) {
                nt_.getParent();
            } // end if
            int stopType = this.lineBuilder.stopReason;
            // Stop reason 9 permits continuing after an overflow; any other reason that overflows
            // ends the loop.
            if (stopType != 9 && this.lineBuilder.overflowed == true) {
                break;
            } // end if
            limitWidth = limitWidth - nt_.getHeight();
        } // end for
        if (this.section.isEmpty()) {
            this.section.remove(); // cleanup if totally deleted
            return true;
        } // end if
        this.section.markDirty();
        return false;
    }

    /**
     * Moves this block's notes into the block that hosts endnotes. For location 0 that host is
     * this document, or the next one when deferred. For location 3 it is the last container of the
     * body.
     */
    public void positionEndnote() {
        // Move the anchor to the block that hosts the endnotes
        LayoutBlock curr = this.section.getParent();
        Container doc = curr.owner;
        LayoutBlock people_p; // hosting block to contain the anchor
        switch (doc.config.location) {
            case 0:
                if (doc.config.deferred) {
                    Container next_p = (Container) doc.next;
                    if (next_p != null) {
                        people_p = NoteLayouter.findEndnoteSection(next_p);
                    } else {
                        people_p = NoteLayouter.findEndnoteSection(doc);
                    } // end if
                } else {
                    people_p = NoteLayouter.findEndnoteSection(doc);
                } // end if
                break;
            case 3:
                people_p = findEndnoteSection(curr.getDocument().getBody().last);
                break;
            default:
                throw new IllegalStateException("Unexpected endnote location.");
        } // end switch

        Replacement situation_p = null;
        // When the host is the current block, situation_p stays null and the transfer receives
        // null as its target.
        if (people_p != curr) {
            situation_p = curr.getDocument().getNoteStore().createSection(people_p, true);
        } // end if
        curr.notes.first.transferTo(situation_p);
        return;
    }

    public final void start(Replacement section, int available, boolean endOfLine, boolean fixedLayout) {
        if (section != null) {
            section.markDirty();
        } // end if

        this.section = section;
        this.available = available;
        this.fixedLayout = fixedLayout;
        this.endOfLine = endOfLine;

        boolean deleted = false;

        if (fixedLayout == false) {
            switch (this.flags) { // Distribute the notes to the section that shows them
                case 0:
                    if (this.section.isEmpty() == false) {

                        LayoutBlock owner = this.section.getParent();
                        LayoutBlock nt_ = null;
                        tracker:
                        if (owner.isEmpty() == false && owner.last instanceof Diagnostics == false) {
                            Glyph item = owner.last.firstGlyph();
                            while (item != null) {
                                // A trailing glyph 0x551C or 0x2920 sends the notes to the
                                // following block. Any glyph other than 0 or 0x5421 stops the
                                // scan, and the notes go to the next block instead.
                                if (item.getChar() == 0x551C || item.getChar() == 0x2920) {
                                    nt_ = owner.getFollowing(false);
                                    break tracker;
                                }// end if
                                if (item.getChar() != 0 && item.getChar() != 0x5421) {
                                    break;
                                }// end if
                                item = item.nextGlyph();
                            }// end while
                            nt_ = owner.getNextBlock();

                        } else {
                            nt_ = owner.getNextBlock();

                        }// end if

                        if (nt_ != null) {

                            ArrayList marks = this.collectNotes();
                            // The loop walks backwards so that moving a note does not disturb the
                            // indices still to be visited.
                            int i = marks.size() - 1;
                            while (i >= 0) {
                                // Only notes whose root block is the target block nt_ are moved
                                // there.
                                if (((NoteNode) marks.get(i)).findAncestor(2) == nt_) {
                                    Footnote note = (Footnote) ((NoteNode) marks.get(i)).getNote();
                                    Replacement rs = note.owner.createSection(nt_, true);
                                    note.first.moveTo(rs, true);
                                }// end if
                                i = i - 1;
                            }// end while
                            if (this.section.isEmpty()) {
                                this.section.remove(); // no more note, kill the section
                                deleted = true;
                                break;
                            }// end if
                        }// end if

                    } // end if
                    break;
                default:
                    LayoutBlock prov = this.section.getParent();
                    int location = ((Container) prov.owner).config.location;
                    if (location != 0) {
                        if (location != 3) {
                            throw new IllegalStateException("Unexpected endnote location.");
                        }
                        // For location 3, the section stays where it is when the block is empty or
                        // ends in a break mark, provided the block has content or notes.
                        if ((prov.isEmpty()
                                || (prov.isEmpty() == false &&
                                (prov.last.getType() == 32 &&
                                        CharTypes.isBreakMark(prov.last.firstGlyph().getChar()))))
                                && (!prov.isEmpty() ||
                                !prov.notes.isEmpty())) {
                            deleted = false; // valid position, keep it
                            break;
                        }// end if
                    } else {
                        boolean handled = false;
                        if (!this.section.isEmpty()) {
                            LayoutBlock block = this.section.getParent();
                            Container doc = block.owner;
                            if ((Container) doc.next != null) {
                                ArrayList marks = this.collectNotes();
                                for (int i = marks.size() - 1; i >= 0; i--) {
                                    if ((Container) ((NoteNode) marks.get(i)).findAncestor(2).owner == (Container) doc.next) {
                                        Endnote note = (Endnote) ((NoteNode) marks.get(i)).getNote();
                                        Replacement rs = note.owner.createSection(((Container) doc.next).noteBlock, true);
                                        note.first.moveTo(rs, true);
                                    }
                                }
                                // The move counts as handled only when the block is left with no
                                // notes list at all.
                                handled = block.notes == null;
                            }
                        }
                        if (handled) {
                            deleted = true;
                            break;
                        }
                        Container container = prov.owner;
                        // For location 0, the section stays where it is when placement is not
                        // deferred or the container is complete, and the block ends in a section
                        // mark, provided the block has content or notes.
                        if ((!container.config.deferred || container.isComplete())
                                && (prov.isEmpty()
                                || (prov.isEmpty() == false &&
                                (prov.last.getType() == 32 &&
                                        Classifier.isSectionMark(prov.last.firstGlyph().getChar()))))
                                && (!prov.isEmpty() ||
                                !prov.notes.isEmpty())) {
                            deleted = false; // valid position, keep it
                            break;
                        }
                    }
                    // move the anchor or drop the section
                    if (this.section.isEmpty() == false) {
                        this.positionEndnote();
                    } else {
                        this.section.remove();
                    } // end if
                    deleted = true;
                    break;
            } // end switch
            if (deleted == true) {
                return;
            }
        }// end if

        Separator start_ = this.section.getSeparator();

        // 1073741823 is 2^30 − 1, which serves as an effectively unlimited width for laying out
        // the separator and continuation.
        this.lineBuilder.layout(start_, 1073741823, true, false);

        this.section.getSeparator().laidOut = true;

        if (this.section.getContinuation() != null) {

            this.lineBuilder.layout(this.section.getContinuation(), 1073741823, true, false);
            this.section.getContinuation().laidOut = true;
        } // end if

        // The fixed height is stored in budget so that a later change to it can be detected after
        // the notes are laid out.
        this.budget = this.section.getFixedHeight();

        boolean deletion = this.layoutNotes();
        if (deletion == false) {

            switch (this.flags) {
                // Case 1 repeats the layout when a trailing section of type 512 has changed its
                // fixed height. If that pass does not delete the section, control falls through to
                // default.
                case 1:
                    // try again when the section's fixed height has changed
                    if (this.section.getType() == 512 &&
                            this.section.getContent().isTrailing() &&
                            this.budget != this.section.getFixedHeight() &&
                            this.layoutNotes() == true) {
                        deletion = true;
                        break;
                    } // end if
                default:
                    deletion = false;
                    break;
            } // end switch

            if (deletion == false) {
                this.section.laidOut = true;
                return;
            } // end if


        } // end if
        return;
    }

    /**
     * Throws when a multi-section container has no block that ends in a section mark.
     */
    public static LayoutBlock findEndnoteSection(Container doc_p) {
        LayoutBlock curr = doc_p.lastBlock;
        // A container with a single section places its endnotes in its last block.
        if (doc_p.config.sections.length == 1) {
            return curr;
        } // end if
        while (curr != null) {
            if (curr.isEmpty() == false &&
                    (curr.last.getType() == 32 &&
                            Classifier.isSectionMark(curr.last.firstGlyph().getChar()))) {
                return curr;
            } // end if
            curr = (LayoutBlock) curr.prev;
        } // end while
        throw new IllegalStateException("Unexpected endnote location.");
    }
}
