package layout;

import app.belrito.*;

public final class ExprBuilder implements ProcessorFactory
{

    public static Operation create(int type, int arg1, int arg2, int arg3)
    {
        final Operation op=new Operation();
        op.type=type;
        op.arg1=arg1;
        op.arg2=arg2;
        op.arg3=arg3;
        return op;
    }

    /**
     * Returns true when nothing is pending or the host cannot be resolved directly. An empty host
     * defers to the host after it and returns false when there is none.
     */
    public static boolean tryAdvance(PageLayoutHost lx)
    {
        if (!lx.hasPending()) return true;
        if (lx.isEmpty()) {
            final PageLayoutHost speemp=lx.next;
            if (speemp!=null) {
                final boolean smpno=speemp.canResolveDirectly();
                if (smpno) lx.laidOut=false;
                return smpno;
            }
            else return false;
        }
        if (lx.canResolveDirectly())
        {
            // The first child is cleared only when the host has children, because firstChild is
            // cast to LayoutBlock.
            if (!lx.isEmpty()) ((LayoutBlock)lx.firstChild).setTarget(null);
            lx.leftEdge=null;
            lx.rightEdge=null;
            lx.laidOut=true;
            return false;
        } else return true;
    }

    /**
     * A null op counts as a match for types 1 to 3, so a null op always sets the requested flag in
     * setFlag.
     */
    public static boolean matches(Operation op, int type) {
        switch (type)
        {
            case 1:
                return op==null || op.isArg1Ref();
            case 2:
                return op==null || op.isArg2Ref();
            case 3:
                return op==null || op.isArg3Ref();
            default:
                return false;
        }
    }

    /**
     * Sets bit 32, 64 or 128 on opcomp for target slot 1, 2 or 3 when matches() holds; any other
     * flagsd leaves the flags unchanged.
     */
    public static void setFlag(Operation op, int flagsa, Operation opcomp, int flagsd) {
        switch (flagsd) {
            case 1:
                opcomp.flags |= matches(op, flagsa) ? 32 : 0;
                break;
            case 2:
                opcomp.flags |= matches(op, flagsa)? 64 : 0;
                break;
            case 3:
                opcomp.flags |= matches(op, flagsa)? 128 : 0;
                break;
        }
    }

    /**
     * Values 1024 to 1151 are references to other operations (the slot index plus 1024); any value
     * outside that range goes through evalSpecial.
     */
    public static boolean isNotConstantRef(int c) {
        return c<1024 || c>1151;
    }

    /**
     * Clones the row of the chain after the node's chain and links the copies in front of that
     * row, so the clones become the new head of po.row. Assumes the clone array is not empty.
     */
    public static LayoutBlock cloneChain(LayoutBlock node) {
        node.isFirstInChain();
        node.getHost();
        ((PageLayoutHost)node.getHost()).prepare();
        Container cos=node.parent;
        ChainState po=((ChainState)cos).next;
        final LayoutBlock[] re=po.row.cloneRow();
        for (int i=0;i<re.length;i++)
        {
            re[i].parent=po;
            re[i].attachTo((PageLayoutHost)node.getHost());
            if (i>0) re[i].prev=re[i-1];
            if (i<re.length-1) re[i].next=re[i+1];
        }
        // The last clone links back to the old row head, so the old cells stay reachable after the
        // new cells.
        re[re.length-1].next=po.row;
        po.row.prev=re[re.length-1];
        ((PageLayoutHost)node.getHost()).lastChild=re[re.length-1];
        po.row=re[0];
        po.leftEdge=(PageLayoutHost)po.row.getHost();
        return re[0];
    }

    /**
     * Slot 0 is always null and the operands start at index 1, which matches the operand numbering
     * 1 to 3 used in assignLabel. A null s2 with a non-null s3 still gives four slots.
     */
    public static String[] argsOf(String s1, String s2, String s3)
    {
        if (s1!=null && s2==null && s3==null) return new String[]{null, s1};
        else if (s1!=null && s2!=null && s3==null) return new String[]{null, s1, s2};
        else return new String[]{null, s1, s2, s3};
    }

    @Override
    public Processor createProcessor(ProcessorInput l)
    {
        final Object sk=ProcessorCore.registry;
        return new Processor(new ProcessorCore((ProcessorTable)slotMap,nextSlot,flags, l,(byte[])data,(byte[])owner),(byte[])context);
    }

    public Object slotMap;
    public int nextSlot;
    public Object data;
    public Object context;
    public Object owner;
    public int flags;

    /**
     * Bits 1 and 2 are computed only once; bit 0 marks that they are already set. The hasSide
     * result for true fills bit 1 and the result for false fills bit 2.
     */
    public boolean checkFlag(boolean wantedFlag)
    {
        if (!StringUtil.hasFlag(flags,1)) {
            PageSetup mas=((ChainState)((PageLayoutHost)owner).parent).config;
            if ((mas.hasSide(true)))
            {
                int[] x={1};
                for (int u=0;u<=0;u++) flags|=1<<x[u];
            }
            mas=((ChainState)((PageLayoutHost)owner).parent).config;
            if ((mas.hasSide(false)))
            {
                int[] x={2};
                for (int u=0;u<=0;u++) flags|=1<<x[u];
            }
        }
        // wantedFlag true tests bit 1 (value 2) and false tests bit 2 (value 4).
        return StringUtil.hasFlag(flags,1<<(wantedFlag?1:2));
    }

    /**
     * Walks the host's nodes and lays out each row. The walk restarts from the first child when a
     * row ends with done set or the node becomes invalid, and it returns once the owner is no
     * longer valid.
     */
    public void optimize() {
        LayoutBlock node = null;
        while (node == null || node.isValid()) {
            int restart = 1;
            if (node == null) {
                node = (LayoutBlock) ((PageLayoutHost) owner).firstChild;
            } else {
                node = node.findNextNode(true);
            }

            if (node == null || node.getHost() != (PageLayoutHost) owner) {
                break;
            }
            node.isValid();
            LayoutBlock member = node.rowHead;
            int done;
            while (true) {
                done = 0;
                if (member == null || member.rowHead != node.rowHead) {
                    break;
                }
                // blocks laid out together with their boxes are skipped
                if (member.laidOut) {
                    final LayoutBox top = member.topBox;
                    if (top == null || top.laidOut) {
                        final LayoutBox bottom = member.bottomBox;
                        if (bottom == null || bottom.laidOut) {
                            member = (LayoutBlock) member.next;
                            continue;
                        }
                    }
                }
                // measure packs two ints into a long: the high 32 bits hold the left margin and
                // the low 32 bits hold the available width.
                final long argi = node.parent.measure(1, ((PageLayoutHost) node.getHost()).getAvailableWidth());
                final int leftMargin = (int) (argi >> 32);
                final int availableWidth = (int) argi;
                int work;
                LayoutBlock scan;
                int left;
                int column;
                if (node.isStandalone()) {
                    work = ((PageLayoutHost) node.getHost()).getStartY(true);
                    scan = node;
                    left = availableWidth;
                    column = 0;
                } else if (node.continued) {
                    LayoutBlock pr = node.findNextInChain(true);
                    work = pr.y;
                    final int stat = ((PageLayoutHost) node.getHost()).getLimitY(false) - work;
                    scan = node;
                    column = 0;
                    do {
                        scan.x = pr.x;
                        scan.width = pr.width;
                        scan.y = work;
                        scan.height = stat;
                        pr = (LayoutBlock) pr.next;
                        left = pr.x;
                        column++;
                        scan = (LayoutBlock) scan.next;
                    } while (scan.continued);
                } else {
                    // A new row starts below the lowest bottom found in every continued block of
                    // the chain.
                    LayoutBlock pr = node;
                    work = 0;
                    do {
                        pr = pr.findNextInChain(true);
                        for (LayoutItem cur = pr; cur != null; cur = cur.next) {
                            work = Math.max(work, cur.getBottom());
                        }
                    } while (pr.continued);
                    scan = node;
                    left = availableWidth;
                    column = 0;
                }
                // Each cell's height is the space left above the host limit, clamped to 0 when the
                // start y is already past the limit.
                final int levelShift = Math.max(0, ((PageLayoutHost) node.getHost()).getLimitY(true) - work);
                final int[] pu = node.parent.config.widths;
                while (scan != null && scan.rowHead == node.rowHead) {
                    scan.x = left;
                    scan.width = pu[column];
                    scan.y = work;
                    scan.height = levelShift;
                    final int right = scan.getRight();
                    // The next column starts at this cell's right edge plus the gap after this
                    // column.
                    left = node.parent.config.gaps[column] + right;
                    if (node.isRightAligned()) {
                        // A right-aligned row mirrors each cell's x inside the available width.
                        scan.x = leftMargin + availableWidth - scan.getRight();
                    }
                    scan = (LayoutBlock) scan.next;
                    column++;
                }
                final int n = node.height;
                LayoutBlock pr = node;
                while (true) {
                    if (pr != null && pr.rowHead == node) {
                        final boolean bare = pr.isEmpty() && pr.topBox == null && pr.bottomBox == null;
                        // Continued cells, and bare cells marked skip-if-empty, are only marked as
                        // laid out.
                        if (!pr.continued && (!pr.skipIfEmpty || !bare)) {
                            if (((LineChecker) data).overflows(pr, n)) {
                                break;
                            }
                            if (!pr.isValid()) {
                                restart = 0;
                                break;
                            }
                            pr.getHost().isValid();
                        } else {
                            pr.laidOut = true;
                        }
                        pr = (LayoutBlock) pr.next;
                        continue;
                    }
                    node.isValid();
                    final HeightBalancer balancer = (HeightBalancer) context;
                    if (balancer.current == null) {
                        boolean balance = false;
                        if (!node.isDetached() && !node.isFixed()) {
                            final ChainState nextChainState = node.parent.next;
                            boolean chained = node.isFirstInChain() && nextChainState != null && nextChainState.isBalanced();
                            if (chained) {
                                chained = nextChainState.config.mode == 0 || node.getGroupHead().isEmpty();
                            }
                            if (chained) {
                                node.setHeight(Math.min(((PageLayoutHost) node.getHost()).getLimitY(false) - node.y, HeightBalancer.measureHeight(node, true)));
                                if (!node.continued && node.parent.getStyle().balanced && node.getGroupHead() != node) {
                                    final ChainState after = node.parent.next;
                                    boolean found = false;
                                    if (node.isFirstInChain() && after != null && after.isBalanced() && after.config.mode == 0) {
                                        for (LayoutBlock cell = node.rowHead; cell != null && cell.rowHead == node.rowHead; cell = (LayoutBlock) cell.next) {
                                            // The search stops at the first break character, or at
                                            // either of the two listed codes, found before a
                                            // hanging character.
                                            if (!cell.isEmpty() && cell.lastChild.getKind() == 32) {
                                                final Glyph glyph = ((GlyphRun) cell.lastChild).getLastGlyph();
                                                if (CharRules.isHangingChar(glyph.getCode())) {
                                                    found = true;
                                                    break;
                                                }
                                                final int code = glyph.getCode();
                                                if (CharTable.isBreakChar(code) || code == 21788 || code == 21779) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    balance = found;
                                }
                            }
                        }
                        if (balance) {
                            final LayoutBlock head = node.rowHead;
                            balancer.current = head;
                            LayoutBlock cell = head;
                            int target;
                            while (true) {
                                if (cell == null || cell.rowHead != head.rowHead) {
                                    target = 0;
                                    break;
                                }
                                int itemHeight;
                                int offset;
                                if (HeightBalancer.hasTopBox(cell)) {
                                    itemHeight = HeightBalancer.measureItem(cell.topBox.firstChild);
                                    offset = cell.topBox.getOffset();
                                } else {
                                    if (!cell.isEmpty()) {
                                        target = HeightBalancer.measureItem(cell.firstChild);
                                        break;
                                    }
                                    final LayoutBox bottom = cell.bottomBox;
                                    if (bottom == null || bottom.isEmpty()) {
                                        cell = (LayoutBlock) cell.next;
                                        continue;
                                    }
                                    itemHeight = HeightBalancer.measureItem(cell.bottomBox.firstChild);
                                    offset = cell.bottomBox.getOffset();
                                }
                                target = offset + itemHeight;
                                break;
                            }
                            // shrink step by step while both measured heights keep decreasing
                            int last = Integer.MAX_VALUE;
                            while (true) {
                                final int firstHeight = HeightBalancer.measureHeight(balancer.current, true);
                                final int secondHeight = HeightBalancer.measureHeight(balancer.current, false);
                                // Stops as soon as either measured height already fits the target,
                                // so a block that already fits is never shrunk.
                                if (firstHeight <= target || secondHeight <= target) {
                                    break;
                                }
                                HeightBalancer.applyHeight(balancer.current, secondHeight - 1);
                                final int newFirst = HeightBalancer.measureHeight(balancer.current, true);
                                final int newSecond = HeightBalancer.measureHeight(balancer.current, false);
                                // Undoes the last step and restores the first height when the
                                // trial grew the second height past the previous round or reduced
                                // neither height.
                                if (newSecond > last || firstHeight <= newFirst && secondHeight <= newSecond) {
                                    HeightBalancer.applyHeight(balancer.current, firstHeight);
                                    break;
                                }
                                last = newSecond;
                            }
                            final LayoutBlock adjusted = balancer.current;
                            // The balanced block never ends up taller than its own first measured
                            // height.
                            adjusted.setHeight(Math.min(HeightBalancer.measureHeight(adjusted, true), balancer.current.height));
                            final int limit = ((PageLayoutHost) balancer.current.getHost()).getLimitY(false);
                            final LayoutBlock current = balancer.current;
                            final int room = limit - current.y;
                            // Clamps the balanced height so the block does not run past the host's
                            // lower limit.
                            if (room < current.height) {
                                current.setHeight(room);
                            }
                            // Clearing current ends the balancing pass; the null test above keeps
                            // a new pass from starting while one is still active.
                            balancer.current = null;
                            if (node.isValid()) {
                                node.getHost();
                            }
                        }
                    }
                    final LayoutBlock nextNode = node.findNextNode(true);
                    moved:
                    {
                        if (nextNode != null) {
                            final Container nextParent = nextNode.parent;
                            final Container ownParent = node.parent;
                            if (nextParent == ownParent) {
                                nextNode.getHost();
                                node.getHost();
                            } else {
                                final Container ownChain = (ChainState) ownParent;
                                final ChainState nextChain = (ChainState) nextParent;
                                // When the next chain is balanced in mode 1, the content after the
                                // last filled cell moves into the next chain's matching column and
                                // does not flow normally.
                                if ((ChainState) ownChain.next == nextChain && nextChain != null && nextChain.config.mode == 1 && nextChain.isBalanced()) {
                                    LayoutItem lastFilled = null;
                                    for (LayoutBlock cell = node; cell != null; cell = (LayoutBlock) cell.next) {
                                        if (!cell.continued && !cell.isEmpty()) {
                                            lastFilled = cell;
                                        }
                                    }
                                    if (lastFilled != null) {
                                        final LayoutBlock after = lastFilled.next;
                                        if (after != null) {
                                            LayoutBlock row = nextChain.row;
                                            if ((PageLayoutHost) after.getHost() != (PageLayoutHost) row.getHost()) {
                                                row = cloneChain(after);
                                            }
                                            final int length = after.parent.config.widths.length;
                                            final int index = after.getColumnIndex();
                                            LayoutBlock targetBlock = null;
                                            for (int col = 0; col < length; col++) {
                                                // Columns before the target index are marked
                                                // continued, so the content lands in the target
                                                // column.
                                                row.continued = col < index;
                                                if (col == index) {
                                                    targetBlock = row;
                                                }
                                                row = (LayoutBlock) row.next;
                                            }
                                            // items of the preceding blocks move into the target block
                                            for (LayoutBlock prev = (LayoutBlock) targetBlock.prev; prev != null; prev = (LayoutBlock) prev.prev) {
                                                if (prev != targetBlock) {
                                                    final LayoutItem first = prev.firstChild;
                                                    final LayoutItem lastItem = prev.lastChild;
                                                    final LayoutItem targetFirst = targetBlock.firstChild;
                                                    if (targetFirst != null && lastItem != null) {
                                                        ((WrapNode) lastItem).refresh();
                                                    }
                                                    LayoutItem following;
                                                    for (LayoutItem item = first; item != null; item = following) {
                                                        following = item.nextItem();
                                                        item.attachTo(targetBlock);
                                                    }
                                                    if (targetBlock.lastChild == null) {
                                                        targetBlock.lastChild = lastItem;
                                                    }
                                                    if (prev.firstChild != null) {
                                                        targetBlock.firstChild = first;
                                                    }
                                                    if (targetFirst != null && lastItem != null) {
                                                        ((WrapNode) lastItem).refresh();
                                                    }
                                                    prev.firstChild = null;
                                                    prev.lastChild = null;
                                                }
                                            }
                                            // The loop above moves each earlier cell's items into
                                            // the target block and empties that cell.
                                            targetBlock.invalidate(5);
                                            break moved;
                                        }
                                    }
                                }
                                boolean pull;
                                check:
                                {
                                    blocked:
                                    {
                                        // Content is pulled forward only when no hanging-character
                                        // pair at a cell end prevents it and the next chain's
                                        // first item fits in the room left.
                                        if (nextNode.parent.isBalanced() && !node.isFixed()) {
                                            for (LayoutBlock cell = node; cell != null && cell.rowHead == node; cell = (LayoutBlock) cell.next) {
                                                final LayoutItem tail = cell.lastChild;
                                                if (tail instanceof GlyphRun) {
                                                    final Glyph glyph = ((GlyphRun) tail).getLastGlyph();
                                                    if (CharRules.isHangingChar(glyph.getCode())) {
                                                        Glyph before;
                                                        for (before = glyph.prev; before != null && before instanceof TransparentGlyph; before = before.prev) {}
                                                        if (before != null) {
                                                            // A hanging glyph right after code 10528, with
                                                            // transparent glyphs skipped, blocks the pull and
                                                            // marks both glyphs as changed.
                                                            if (before.getCode() == 10528) {
                                                                before.markChanged();
                                                                glyph.markChanged();
                                                                break blocked;
                                                            }
                                                            if (CharRules.isPairChar(before.getCode())) {
                                                                before.markChanged();
                                                                glyph.markChanged();
                                                                Glyph earlier;
                                                                for (earlier = before.prev; earlier != null
                                                                        && earlier instanceof TransparentGlyph; earlier = earlier.prev) {}
                                                                if (earlier != null && earlier.getCode() == 10528) {
                                                                    break blocked;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            final int room = ((PageLayoutHost) node.getHost()).getLimitY(false) - node.getBottom();
                                            if (room >= 0) {
                                                final LayoutItem firstItem = nextNode.getFirstItem();
                                                if (firstItem == null || !firstItem.getHost().active
                                                        || (32 == firstItem.getKind() ? firstItem.getSize() : ((SizedItem) firstItem).getExtent()) <= room) {
                                                    pull = true;
                                                    break check;
                                                }
                                            }
                                        }
                                    }
                                    pull = false;
                                }
                                // Content pulled to a different host needs a cloned row there, and
                                // the first non-empty box's first item moves into it.
                                if (pull && nextNode.getHost() != node.getHost()) {
                                    final LayoutBlock copy = cloneChain(node);
                                    LayoutBox box;
                                    for (box = nextNode; box != null && box.firstChild == null; box = box.next) {}
                                    LayoutItem item;
                                    if (box == null) {
                                        item = null;
                                    } else {
                                        item = box.firstChild;
                                    }
                                    if (item != null) {
                                        item.moveTo(copy);
                                    }
                                } else if (pull || nextNode.getHost() != node.getHost()) {
                                    LayoutItem from;
                                    LayoutItem to;
                                    // When the row height changed on the same host, only the span
                                    // of changed items is invalidated. If nothing changed, the
                                    // loop starts at nextNode and runs to the end, because to is
                                    // null.
                                    if (node.height != n && nextNode.getHost() == node.getHost()) {
                                        from = nextNode.findFirstChanged();
                                        if (from == null) {
                                            from = nextNode;
                                            to = null;
                                        } else {
                                            to = nextNode.findLastChanged(null);
                                        }
                                    } else {
                                        if (((PageLayoutHost) nextNode.getHost()).canResolveDirectly()) {
                                            from = nextNode;
                                        } else {
                                            from = null;
                                        }
                                        to = from;
                                    }
                                    for (; from != null; from = from.nextItem()) {
                                        from.invalidate(3);
                                        if (from == to) {
                                            break;
                                        }
                                    }
                                } else {
                                    ((PageLayoutHost) nextNode.getHost()).merge(node);
                                }
                                // A compact single-column row gives up the height of its top box
                                // and anchors that box to the next node.
                                if (pull && node.topBox != null && node.getStyle().isCompact() && node.parent.config.widths.length <= 1) {
                                    final int used = node.topBox.getTotalHeight();
                                    final Anchor anchor = nextNode.getDocument().getAnchors().resolve(nextNode, true);
                                    ((AnchorHolder) node.topBox.firstChild).setAnchor(anchor);
                                    node.height -= used;
                                    node.laidOut = true;
                                }
                            }
                        }
                    }
                    restart = 0;
                    break;
                }
                done = restart;
                break;
            }
            if (done != 0 || !node.isValid()) {
                node.isValid();
                node = null;
            }
            if (!((PageLayoutHost) owner).isValid()) {
                return;
            }
        }
    }

    /**
     * Gives op a label the first time it is seen by taking the next free counter from flags. Then
     * it writes "T<label>" into operand arg of par, so arg must be 1 to 3.
     */
    public void assignLabel(Expression par, int op, int arg) {
        if (arg>3 || arg<=0 || par==null) return;
        final IntMap map=(IntMap)slotMap;
        int label = map.get(op);
        if (label < 0) {
            map.put(op,flags, false);
            label = flags;
            flags++;
        }
        final String txt = StringUtil.format("T{0}", label);
        final UnaryOp u = (UnaryOp) (UnaryOp.class.isInstance(par) ? par : null);
        if (u!=null && arg==1) u.operand1=txt;
        final BinaryOp bo = (BinaryOp) (BinaryOp.class.isInstance(par) ? par : null);
        if (bo!=null) {
            if (arg==1) bo.operand1=txt;
            else if (arg==2) bo.operand2=txt;
        }
        final TernaryOp to = (TernaryOp) (TernaryOp.class.isInstance(par) ? par : null);
        if (to!=null) {
            if (arg==1) to.operand1=txt;
            else if (arg==2) to.operand2=txt;
            else if (arg==3) to.operand3=txt;
        }
    }

    /**
     * Turns operation op, and its referenced operations depth first, into expressions stored in
     * sync under their labels. The parent's operand arg is then pointed at the result.
     */
    public void compileNode(Expression par,ExpressionList sync,int op, int arg) {
        final SparseTable buffer=(SparseTable)owner;
        Operation oper;
        if (buffer.contains(op)) oper=buffer.get(op);
        else oper=((Operation[])data)[op];

        final int action = oper.type;
        int[] v = new int[]{ op };
        final SparseTable roller=(SparseTable)owner;
        // operations 15 and 14 are split into helper operations stored in new slots
        if (action == 15) {
            Operation oa, oc;
            int u;
            u = oper.arg2;
            oa = create(1, u, u, 1);
            setFlag(oper, 2, oa, 1);
            setFlag(oper, 2, oa, 2);
            roller.put(false, oa,nextSlot);
            v = new int[]{
                    nextSlot++,
                    0,
                    0,
                    0,
                    0
            };
            u = oper.arg1;
            oa = create(1, u, u, 1);
            setFlag(oper, 1, oa, 1);
            setFlag(oper, 1, oa, 2);
            roller.put(false, oa,nextSlot);
            v[1] = nextSlot++;
            u = 1023;
            // With u = 1023, arg2 is v[1] + 1023 and arg3 is v[1] + 1024, a reference to slot
            // v[1]. For example, v[1] = 5 gives 1028 and 1029.
            oa = create(0, 0, v[1] + u, v[1] + (u + 1));
            setFlag(null, 1, oa, 2);
            setFlag(null, 1, oa, 3);
            roller.put(false, oa,nextSlot);
            v[2] = nextSlot++;
            oa = create(13, v[2] + (u + 1), 0, 0);
            setFlag(null, 1, oa, 1);
            roller.put(false, oa,nextSlot);
            v[3] = nextSlot++;
            u = oper.arg3;
            v[4] = op;
            oc = create(1, u, v[3] + 1024, oper.arg2);
            setFlag(oper, 3, oc, 1);
            setFlag(null, 1, oc, 2);
            setFlag(oper, 2, oc, 3);
            roller.put(false, oc, op);
        }else if (action == 14) {
            Operation oa, ob, oc;
            oa = create(1, oper.arg2, 255, 1);
            setFlag(oper, 2, oa, 1);
            roller.put(false, oa,nextSlot);
            v = new int[]{
                    nextSlot++,
                    0,
                    0 };
            ob = create(1, oper.arg3, 255, 1);
            setFlag(oper, 3, ob, 1);
            roller.put(false, ob,nextSlot);
            v[1] = nextSlot++;
            int u = oper.arg1;
            v[2] = op;
            oc = create(0, u, v[1] + 1023, v[1] + 1024);
            setFlag(oper, 1, oc, 1);
            setFlag(null, 1, oc, 2);
            setFlag(null, 1, oc, 3);
            roller.put(false, oc,op);
        }
        for (int r=0;r<v.length;r++)
        {
            final int o = v[r];
            final IntMap marty=(IntMap)slotMap;
            // A slot already in the map gets only its label; this also covers slots still being
            // compiled, which hold -1.
            if (marty.containsKey(o)) assignLabel(par, o, arg);
            else
            {
                final Operation uop;
                final SparseTable hunter=(SparseTable)owner;
                if (hunter.contains(o)) uop=hunter.get(o);
                else uop=((Operation[])data)[o];

                int u1 = uop.arg1;
                int u2 = uop.arg2;
                int u3 = uop.arg3;
                if (uop.isArg1Ref() && isNotConstantRef(uop.arg1)) {
                    u1 = evalSpecial(uop.arg1);
                }
                if (uop.isArg2Ref() && isNotConstantRef(uop.arg2)) {
                    u2 = evalSpecial(uop.arg2);
                }
                if (uop.isArg3Ref() && isNotConstantRef(uop.arg3)) {
                    u3 = evalSpecial(uop.arg3);
                }
                if (!uop.isArg1Ref()) {
                    // Literal operands are reduced to the range 0 to 65535. For example, -1
                    // becomes 65535 and 70000 becomes 4464.
                    int k1 = Math.abs(u1) % 65536;
                    u1 = (u1 >= 0) ? k1 : (65536 - k1) % 65536;
                }
                if (!uop.isArg2Ref()) {
                    int k1 = Math.abs(u2) % 65536;
                    u2 = (u2 >= 0) ? k1 : (65536 - k1) % 65536;
                }
                if (!uop.isArg3Ref()) {
                    int k1 = Math.abs(u3) % 65536;
                    u3 = (u3 >= 0) ? k1 : (65536 - k1) % 65536;
                }
                Tracing.Tracer log=Diagnostics.tracer;
                String Ts=Integer.toString(u1);
                String Td=Integer.toString(u2);
                String Te=Integer.toString(u3);
                final Expression newExpression;final String[] ownll;
                if (uop.type != 16) {
                    switch (uop.type)
                    {
                        case 0:
                            ownll=argsOf(Ts,Td,Te);
                            newExpression=new TernaryOp(ownll, new OpFunction(7));
                            newExpression.format="+- {0} {1} {2}";
                            break;
                        case 1:
                            ownll=argsOf(Ts, Td, Te);
                            // When the divisor operand is 0, the operands are replaced with 0 over
                            // 1.
                            if (Diagnostics.toInt(Te) == 0) {
                                ownll[2] = "0";
                                ownll[3] = "1";
                            }
                            newExpression=new TernaryOp(ownll, new OpFunction(26));
                            newExpression.format="*/ {0} {1} {2}";
                            break;
                        case 2:
                            ownll=argsOf(Ts,Td,"2");
                            newExpression=new TernaryOp(ownll, new OpFunction(8));
                            newExpression.format="+/ {0} {1} {2}";
                            break;
                        case 3:
                            ownll=argsOf(Ts,null,null);
                            newExpression=new UnaryOp(ownll, new OpFunction(9));
                            newExpression.format="abs {0}";
                            break;
                        case 4:
                            ownll=argsOf(Ts,Td,null);
                            newExpression=new BinaryOp(ownll, new OpFunction(28));
                            newExpression.format="min {0} {1}";
                            break;
                        case 5:
                            ownll=argsOf(Ts,Td,null);
                            newExpression=new BinaryOp(ownll, new OpFunction(29));
                            newExpression.format="max {0} {1}";
                            break;
                        case 6:
                            ownll=argsOf(Ts, Td, Te);
                            newExpression=new TernaryOp(ownll, new ChoiceFunction());
                            newExpression.format="?: {0} {1} {2}";
                            break;
                        case 7:
                            ownll=argsOf(Ts, Td, Te);
                            newExpression=new TernaryOp(ownll, new OpFunction(27));
                            newExpression.format="mod {0} {1} {2}";
                            break;
                        case 8:
                            ownll=argsOf(Ts,Td,null);
                            newExpression=new BinaryOp(ownll, new ExtraFunction(29));
                            newExpression.format="at2 {0} {1}";
                            break;
                        case 9:
                            ownll=argsOf(Ts,Td,null);
                            newExpression=new BinaryOp(ownll, new OpFunction(15));
                            newExpression.format="sin {0} {1}";
                            break;
                        case 10:
                            ownll=argsOf(Ts,Td,null);
                            newExpression=new BinaryOp(ownll, new OpFunction(5));
                            newExpression.format="cos {0} {1}";
                            break;
                        case 11:
                            ownll=argsOf(Ts,Td,Te);
                            newExpression=new TernaryOp(ownll, new OpFunction(6));
                            newExpression.format="cat2 {0} {1} {2}";
                            break;
                        case 12:
                            ownll=argsOf(Ts, Td, Te);
                            newExpression=new TernaryOp(ownll, new OpFunction(16));
                            newExpression.format="sat2 {0} {1} {2}";
                            break;
                        case 13:
                            ownll=argsOf(Ts,null,null);
                            newExpression=new UnaryOp(ownll, new OpFunction(13));
                            newExpression.format="sqrt {0}";
                            break;
                        default:
                            ownll=argsOf("0",null,null);
                            ((Page)context).getReporter().getClass();
                            newExpression=new UnaryOp(ownll, new ChoiceFunction());
                            newExpression.format="val {0}";
                            break;
                    }
                } else {
                    ownll=argsOf(Ts, Td, null);
                    newExpression=new BinaryOp(ownll, new OpFunction(11));
                    newExpression.format="tan {0} {1}";
                }


                // Marks the slot as being compiled before recursing, so a reference back to it
                // only gets a label and does not recurse again.
                marty.put(o, -1, false);

                if (uop.isArg1Ref()) {
                    if (isNotConstantRef(uop.arg1)==false) compileNode(newExpression, sync, uop.arg1-1024, 1);
                }
                if (uop.isArg2Ref()) {
                    if (isNotConstantRef(uop.arg2)==false) compileNode(newExpression, sync, uop.arg2-1024, 2);
                }
                if (uop.isArg3Ref()) {
                    if (isNotConstantRef(uop.arg3)==false) compileNode(newExpression, sync,uop.arg3-1024, 3);
                }
                int label = marty.get(o);
                // A slot still at -1, because no reference assigned it a label during the
                // recursion, takes the next counter here.
                if (label < 0) {
                    label = flags;
                    flags++;
                }
                sync.put(label, newExpression);
                marty.put(o, label, false);
                assignLabel(par, o, arg);
                final BinaryOp badd = (BinaryOp) (BinaryOp.class.isInstance(newExpression) ? newExpression : null);
                final UnaryOp uadd = (UnaryOp) (UnaryOp.class.isInstance(newExpression) ? newExpression : null);
                final TernaryOp tadd = (TernaryOp) (TernaryOp.class.isInstance(newExpression) ? newExpression : null);

                // Fills the operand text into the format once the operands hold their final
                // labels.
                if (uadd!=null) newExpression.format = StringUtil.format(newExpression.format, uadd.operand1);
                if (badd != null) newExpression.format = StringUtil.format(newExpression.format, badd.operand1, badd.operand2);
                if (tadd != null) newExpression.format = StringUtil.format(newExpression.format, tadd.operand1, tadd.operand2, tadd.operand3);
            }
        }
    }

    /**
     * Returns page metrics for special operand codes. Any unknown code returns 0.
     */
    public int evalSpecial(int operCode) {
        final Page inst=(Page)context;
        switch (operCode)
        {
            case 322:
                return inst.getContentWidth();
            case 323:
                return inst.getContentHeight();
            case 320:
                return inst.getContentX()+inst.getContentWidth()/2;
            case 321:
                return inst.getContentY()+inst.getContentHeight()/2;
            case 1273:
                return (int)IntListBase.round(inst.getFontSize());
            case 1272:
                return (int)IntListBase.round(inst.getLineHeight());
            case 1279:
                return IntListBase.roundToInt(inst.getFontSize()*0.5);
            case 1278:
                return IntListBase.roundToInt(inst.getLineHeight()*0.5);
            case 1277:
                return IntListBase.roundToInt(inst.getFontSize());
            case 1276:
                return IntListBase.roundToInt(inst.getLineHeight());
            case 327:return inst.getPageIndex(1);
            case 328:return inst.getPageIndex(2);
            case 329:return inst.getPageIndex(3);
            case 330:return inst.getPageIndex(4);
            case 331:return inst.getPageIndex(5);
            case 332:return inst.getPageIndex(6);
            case 333:return inst.getPageIndex(7);
            case 334:return inst.getPageIndex(8);
            case 508:return (((Page)context).hasNotes()) ? 1 : 0;
            case 339:return inst.getPageNumber();
            case 340:return inst.getPageTotal();
            // The footnote width is divided by 12700 before rounding.
            case 1271:return (int)IntListBase.round(inst.getFootnoteWidth() / 12700.0);
            default: inst.getReporter().getClass();return 0;
        }
    }

}
