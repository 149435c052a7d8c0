/*
 * Lays out one note section and decides whether it stays. start records the section and the
 * available height and, unless the layout is fixed, redistributes notes: the Footnote path runs
 * when flags is 0 and the endnote path otherwise. It then lays out the separator and continuation
 * and calls layoutNotes, which gathers or chains the notes, works out the remaining room and lays
 * out each node with the shared lineBuilder, moving overflow to a following section.
 * positionEndnote and findEndnoteSection move endnote content to the block picked by the
 * container's location setting. The public fields carry state between these calls, so start has to
 * set them before layoutNotes runs.
 */
package layout;

import java.util.ArrayList;

public final class NoteLayouter {


	public NoteLayouter(int flags) {
		this.flags = flags;
		this.lineBuilder = new LineBuilder();
	}

    /**
     * 0 selects the Footnote branch in every switch, any other value selects the endnote branch,
     * and only 1 enables the retry at the end of start.
     */
    public final int flags;
    public boolean endOfLine;
    public boolean fixedLayout;
    public Replacement section;
    /**
     * Height offered by the caller; layoutNotes subtracts the section's fixed height and, on the
     * endnote path, also the block's used height and leader height.
     */
    public int available;
    /**
     * The section's fixed height, taken in start before layoutNotes and compared afterwards to
     * decide the retry for flags 1.
     */
    public int budget;
    /**
     * Shared by the separator, the continuation and every note, so stopReason and overflowed are
     * read right after each layout call.
     */
    public final LineBuilder lineBuilder;

    /**
     * Returns null for an empty section; otherwise it holds the root NoteNode of each marker's
     * owner, in marker order. start calls it only when the section is not empty.
     */
    public final ArrayList collectNotes() {
        ArrayList notes = null;
        if (!this.section.isEmpty()) {
            notes = new ArrayList();
            ArrayList labels = this.section.getMarkers(null, null);
            int labelCount = labels.size();
            int i = 0;
            while (i < labelCount) {
                Replacer marker = (Replacer) labels.get(i);
                i = i + 1;
                NoteNode root = ((NoteBase) marker.owner).getRoot();
                common.Lists.add(notes, root);
            }
        }
        return notes;
    }

    /**
     * Returns true when the section was removed or its content handed on, and false when the
     * section stays and is marked dirty.
     */
    public final boolean layoutNotes() {
        switch (this.flags) {
            case 0:
                boolean found = false;
                // Footnote path: each note node of the parent block is pulled into this section
                // unless both its first and end already sit here, and the notes are then chained
                // in list order.
                if (!this.fixedLayout) {
                    ArrayList notes = this.section.getParent().getNoteNodes();
                    int noteCount = notes.size();
                    int i = 0;
                    while (i < noteCount) {
                        NoteNode root = (NoteNode) notes.get(i);
                        i = i + 1;
                        Footnote note = (Footnote) root.getNote();
                        if (note.first.getParent() == this.section && note.end.getParent() == this.section) {
                            // wasn't moved, nothing to do
                        } else {
                            note.detach();
                            note.first.moveTo(this.section, false);
                        }
                    }
                    NoteArea interval = (NoteArea) this.section;
                    int size = notes.size();
                    // With no note nodes the switch is left, and only the room computation and the
                    // node loop run.
                    if (size == 0) {
                        break;
                    }
                    // The neighbours just outside the interval are saved before relinking, so the
                    // rebuilt chain can be attached back to them.
                    Replacer beforeFirst = ((Replacer) interval.first).prev;
                    Replacer afterLast = interval.last.next;
                    int n = 0;
                    // A pair is relinked only when the current end does not already point to the
                    // next start; e.g. for notes A, B and C with A already linked to B, only B to
                    // C changes and found becomes true.
                    while (n < notes.size() - 1) {
                        MarkedRange current = (Footnote) ((NoteNode) notes.get(n)).getNote(); // current
                        n = n + 1;
                        MarkedRange next = (Footnote) ((NoteNode) notes.get(n)).getNote(); // following
                        current.first.getParent();
                        next.first.getParent();
                        LayoutNode prevEnd = (Replacer) current.end;
                        LayoutNode nextStart = next.first;
                        if ((Replacer) prevEnd.next != nextStart) { // chain the notes one after another
                            prevEnd.next = nextStart;
                            nextStart.prev = prevEnd;
                            found = true;
                        } // end if
                    } // end while
                    if (found) {
                        // The tail comes from the note that OutlineHelpers.fromEnd(1, notes)
                        // returns, and it is reconnected to the node that followed the old last.
                        interval.last = ((Footnote) ((NoteNode) androidx.constraintlayout.core.OutlineHelpers.fromEnd(1, notes)).getNote()).end;
                        interval.last.next = afterLast;

                        NoteNode firstRoot = NoteBase.rootOf((Replacer) interval.first);
                        LayoutNode firstNoteStart = ((Footnote) ((NoteNode) notes.get(0)).getNote()).first;
                        // If the interval's first node already belongs to the parent block, the
                        // first note becomes the head; otherwise the first note is spliced in
                        // after the leading nodes that belong elsewhere.
                        if (firstRoot.findAncestor(2) == interval.getParent()) {
                            interval.first = firstNoteStart;
                            firstNoteStart.prev = beforeFirst;
                        } else {
                            Replacer node;
                            node = (Replacer) interval.first;
                            // The walk has no null check, so a node whose root lies in the parent
                            // block must be reachable from interval.first.
                            do {
                                if (((Footnote) node.owner).getRoot().findAncestor(2) == interval.getParent()) {
                                    break;
                                }
                                node = node.next;
                            } while (true);
                            LayoutNode prev = node.prev;
                            prev.next = firstNoteStart;
                            firstNoteStart.prev = prev;
                        } // end if
                    } // end if
                } // end if
                break;
            default:
                // Endnote path: only an empty section gathers notes, and which notes it gathers
                // depends on the container's location setting.
                if (this.section.isEmpty()) {
                    LayoutBlock end = this.section.getParent();
                    Container doc = end.owner;
                    switch (doc.config.location) {
                        case 0:
                            // With location 0, a deferred container that has a following container
                            // gathers nothing here.
                            if (doc.config.deferred && (Container) doc.next != null) {
                                break;
                            } else {
                                Replacer firstNode = null;
                                LayoutNode lastNode = null;
                                LayoutBlock tail = end;
                                // Scans this block and every block after it, keeping the first
                                // node of the first non-empty notes and the last node of the last
                                // non-empty notes.
                                while (tail != null) {
                                    if (tail.notes != null && !tail.notes.isEmpty()) {
                                        if (firstNode == null) {
                                            firstNode = tail.notes.first; // first user
                                        }
                                        lastNode = (Replacer) tail.notes.last;
                                    }
                                    tail = (LayoutBlock) tail.next;
                                } // end while
                                ArrayList labels = new ArrayList();
                                Replacer node = firstNode;
                                // If no block had notes, lastNode is still null and nothing is
                                // gathered.
                                while (lastNode != null && node != (Replacer) lastNode.next) {
                                    // A note that owns several nodes in the range is recorded
                                    // once, so it is detached and appended only once.
                                    if (!labels.contains((NoteBase) node.owner)) {
                                        common.Lists.add(labels, (NoteBase) node.owner);
                                    }
                                    node = node.next;
                                } // end while
                                int i = 0;
                                int n = labels.size();
                                while (i < n) {
                                    NoteBase note = (NoteBase) labels.get(i);
                                    i = i + 1;
                                    note.detach();
                                    note.first.appendTo(this.section);
                                } // end while
                            } // end if
                            break;
                        case 3:
                            // Location 3 takes every note in the document's note store, starting
                            // at firstNote, and appends each one to this section.
                            NoteBase note = end.getDocument().getNoteStore().firstNote;
                            while (note != null) {
                                note.detach();
                                note.first.appendTo(this.section);
                                note = (NoteBase) note.next;
                            }// end while
                            break;
                        default:
                            throw new IllegalStateException("Unexpected endnote location.");
                    } // end switch
                } // end if
                break;
        } // end switch

        common.IntRef available = new common.IntRef(0, 3);
        switch (this.flags) {
            case 0:
                // Footnote room is available minus the section's fixed height, floored at 0; e.g.
                // 500 and 120 give 380.
                available.value = Math.max(0, (this.available - this.section.getFixedHeight()));
                break;
            default:
                int leaderHeight = 0;
                LayoutBlock block = this.section.getParent();
                // Reset to Integer.MIN_VALUE just before getUsedHeight is read on the same block.
                block.cachedHeight = Integer.MIN_VALUE;
                Replacement leader = block.leader;
                if (leader != null) {
                    leaderHeight = leader.getHeight();
                } // end if
                // E.g. available 1000, used 600, leader 50 and fixed 100 give 250; a negative
                // result becomes 0.
                available.value = Math.max(0, (this.available - block.getUsedHeight() - leaderHeight - this.section.getFixedHeight()));
                break;
        } // end switch

        int room = available.value;
        // no room left: only the first layouter keeps the section while the line ends
        boolean deleted = room == 0 && (this.flags != 0 || endOfLine == false);
        if (deleted == true) {
            switch (this.flags) {
                // A footnote section with no room passes its content to a new section in the next
                // LayoutBlock, creating that block when the parent's next is not one, and is then
                // removed.
                case 0:
                    if (this.section.isEmpty() == false) {
                        Object following = this.section.getParent().next;
                        LayoutBlock nextBlock = following instanceof LayoutBlock ? (LayoutBlock) following : null;
                        if (nextBlock == null) {
                            nextBlock = this.section.getParent().createNext();
                        } // end if
                        Replacement target = this.section.owner.createSection(nextBlock, true);
                        this.section.first.transferTo(target);
                    } // end if
                    this.section.remove();
                    break;
                default:
                    if (this.section.isEmpty()) {
                        this.section.remove();
                    } else {
                        // A non-empty endnote section is not removed here; positionEndnote moves
                        // its content to the host block.
                        this.positionEndnote();
                    } // end if
                    break;
            } // end switch
            return deleted; // this section is deleted
        } // end if

        Replacer node = this.section.first;
        for (; node != null; node = node.nextSibling()) {
            // Split nodes are laid out even with no room, while the first unsplit node met with
            // room at or below 0 is moved on. E.g. room 300 and heights 120 and 200 leave -20, so
            // a third unsplit node moves. When flags is 0, endOfLine is true and room is 0, the
            // first unsplit node moves at once.
            if (room <= 0 && node.isSplit() == false) {
                // Move the rest to the following section
                Replacement span = this.section.createNext();
                node.transferTo(span);
                break;
            } // end if
            // Split nodes take their metrics from the parent section's separator and the others
            // from their template, before each layout.
            if (node.isSplit() == true) {
                Replacement span = node.getParent();
                span.getSeparator();
                node.metrics = span.getSeparator().getMetrics();
            } else {
                node.metrics = node.getTemplate().getMetrics();
            } // end if
            this.lineBuilder.layout(node, room, this.endOfLine, this.fixedLayout); // reformat it
            node.laidOut = true;
            if (node.isEmpty()) {
                node.getParent();
            } // end if
            int stopType = this.lineBuilder.stopReason;
            // An overflow stops the loop unless the stop reason is 9; the node that overflowed
            // stays in this section and later nodes are left unprocessed.
            if (stopType != 9 && this.lineBuilder.overflowed == true) {
                break;
            } // end if
            room = room - node.getHeight();
        } // end for
        if (this.section.isEmpty()) {
            this.section.remove(); // cleanup if totally deleted
            return true;
        } // end if
        this.section.markDirty();
        return false;
    }

    /**
     * Picks the host by location. Location 0 uses the following container when deferred and one
     * exists, otherwise this container; location 3 uses the body's last container; any other
     * location throws. The current block's notes are then transferred.
     */
    public void positionEndnote() {
        // Move the anchor to the block that hosts the endnotes
        LayoutBlock curr = this.section.getParent();
        Container doc = curr.owner;
        LayoutBlock host; // hosting block to contain the anchor
        switch (doc.config.location) {
            case 0:
                if (doc.config.deferred) {
                    Container next = (Container) doc.next;
                    if (next != null) {
                        host = NoteLayouter.findEndnoteSection(next);
                    } else {
                        host = NoteLayouter.findEndnoteSection(doc);
                    } // end if
                } else {
                    host = NoteLayouter.findEndnoteSection(doc);
                } // end if
                break;
            case 3:
                host = findEndnoteSection(curr.getDocument().getBody().last);
                break;
            default:
                throw new IllegalStateException("Unexpected endnote location.");
        } // end switch

        Replacement target = null;
        // When the host is the current block, target stays null and the transfer receives
        // null as its target.
        if (host != curr) {
            target = curr.getDocument().getNoteStore().createSection(host, true);
        } // end if
        curr.notes.first.transferTo(target);
        return;
    }

    /**
     * Sets the fields read by layoutNotes and positionEndnote, returns early when redistribution
     * removes or relocates the section, and otherwise lays out the separator, the continuation and
     * the notes.
     */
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
                        LayoutBlock targetBlock = null;
                        tracker:
                        if (owner.isEmpty() == false && owner.last instanceof Diagnostics == false) {
                            Glyph item = owner.last.firstGlyph();
                            while (item != null) {
                                if (item.getChar() == 0x551C || item.getChar() == 0x2920) {
                                    targetBlock = owner.getFollowing(false);
                                    break tracker;
                                }// end if
                                if (item.getChar() != 0 && item.getChar() != 0x5421) {
                                    break;
                                }// end if
                                item = item.nextGlyph();
                            }// end while
                            targetBlock = owner.getNextBlock();

                        } else {
                            targetBlock = owner.getNextBlock();

                        }// end if

                        if (targetBlock != null) {

                            // The marks are walked from last to first, and each note that moves
                            // gets its own new section in targetBlock, created by that note's
                            // owner.
                            ArrayList marks = this.collectNotes();
                            int i = marks.size() - 1;
                            while (i >= 0) {
                                // Only notes whose root block is the target block are moved
                                // there.
                                if (((NoteNode) marks.get(i)).findAncestor(2) == targetBlock) {
                                    Footnote note = (Footnote) ((NoteNode) marks.get(i)).getNote();
                                    Replacement newSection = note.owner.createSection(targetBlock, true);
                                    note.first.moveTo(newSection, true);
                                }// end if
                                i = i - 1;
                            }// end while
                            // Removing the emptied section sets deleted, so start returns before
                            // laying out the separator.
                            if (this.section.isEmpty()) {
                                this.section.remove(); // no more note, kill the section
                                deleted = true;
                                break;
                            }// end if
                        }// end if

                    } // end if
                    break;
                default:
                    LayoutBlock parentBlock = this.section.getParent();
                    // With location 3 the section is kept when its block ends in a type-32 item
                    // whose first glyph is a break mark, or when the block is empty but has notes;
                    // any location other than 0 or 3 throws.
                    int location = ((Container) parentBlock.owner).config.location;
                    if (location != 0) {
                        if (location != 3) {
                            throw new IllegalStateException("Unexpected endnote location.");
                        }
                        if ((parentBlock.isEmpty()
                                || (parentBlock.isEmpty() == false &&
                                (parentBlock.last.getType() == 32 &&
                                        CharTypes.isBreakMark(parentBlock.last.firstGlyph().getChar()))))
                                && (!parentBlock.isEmpty() ||
                                !parentBlock.notes.isEmpty())) {
                            deleted = false; // valid position, keep it
                            break;
                        }// end if
                    } else {
                        boolean handled = false;
                        // Location 0 first sends marks whose root block belongs to the next
                        // container to that container's noteBlock; handled is true only when the
                        // current block's notes become null, and start then returns without
                        // calling positionEndnote.
                        if (!this.section.isEmpty()) {
                            LayoutBlock block = this.section.getParent();
                            Container doc = block.owner;
                            if ((Container) doc.next != null) {
                                ArrayList marks = this.collectNotes();
                                for (int i = marks.size() - 1; i >= 0; i--) {
                                    if ((Container) ((NoteNode) marks.get(i)).findAncestor(2).owner == (Container) doc.next) {
                                        Endnote note = (Endnote) ((NoteNode) marks.get(i)).getNote();
                                        Replacement newSection = note.owner.createSection(((Container) doc.next).noteBlock, true);
                                        note.first.moveTo(newSection, true);
                                    }
                                }
                                handled = block.notes == null;
                            }
                        }
                        if (handled) {
                            deleted = true;
                            break;
                        }
                        Container container = parentBlock.owner;
                        // The same keep test as for location 3, using a section mark instead of a
                        // break mark, and applied only when the container is not deferred or is
                        // complete.
                        if ((!container.config.deferred || container.isComplete())
                                && (parentBlock.isEmpty()
                                || (parentBlock.isEmpty() == false &&
                                (parentBlock.last.getType() == 32 &&
                                        Classifier.isSectionMark(parentBlock.last.firstGlyph().getChar()))))
                                && (!parentBlock.isEmpty() ||
                                !parentBlock.notes.isEmpty())) {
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

        Separator separator = this.section.getSeparator();

        // The separator and the continuation are laid out with room 1073741823 and endOfLine true,
        // whatever this.available is.
        this.lineBuilder.layout(separator, 1073741823, true, false);

        this.section.getSeparator().laidOut = true;

        if (this.section.getContinuation() != null) {

            this.lineBuilder.layout(this.section.getContinuation(), 1073741823, true, false);
            this.section.getContinuation().laidOut = true;
        } // end if

        // Taken after the separator layout, so the retry below can see any change that layoutNotes
        // makes to the fixed height.
        this.budget = this.section.getFixedHeight();

        boolean deletion = this.layoutNotes();
        if (deletion == false) {

            switch (this.flags) {
                // Flags 1 lays the notes out a second time when the section type is 512, its
                // content is trailing and the fixed height differs from budget; only a true second
                // result counts as deletion, and every other path falls through to default.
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
                // laidOut is set only when the section survives; after a deletion it is left
                // unchanged.
                this.section.laidOut = true;
                return;
            } // end if


        } // end if
        return;
    }

    /**
     * With one configured section, lastBlock is returned as is. Otherwise the search walks back
     * from lastBlock to the nearest non-empty block that ends in a type-32 item whose first glyph
     * is a section mark, and throws when no such block exists.
     */
    public static LayoutBlock findEndnoteSection(Container container) {
        LayoutBlock curr = container.lastBlock;
        if (container.config.sections.length == 1) {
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
