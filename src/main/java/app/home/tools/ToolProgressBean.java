/*
 * Immutable pair of top and bottom Node values, each holding text, a progress float, a
 * default-view flag and an int flag, with value-based equals, hashCode and toString. The header
 * observers receive it from LiveData and store it on the header helper as speed or signal data.
 */
package app.home.tools;

import kotlin.jvm.internal.Intrinsics;

//加速/缓存清理Data数据模型 --
public final class ToolProgressBean {
    public final ToolProgressBean.Node top;

    public final ToolProgressBean.Node bottom;

    public ToolProgressBean(ToolProgressBean.Node top, ToolProgressBean.Node bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ToolProgressBean)) {
                return false;
            } else {
                ToolProgressBean that = (ToolProgressBean)other;
                if (!Intrinsics.areEqual(this.top, that.top)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.bottom, that.bottom);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Both nodes must be non-null here, because they are dereferenced directly, whereas equals
        // compares them with null-tolerant areEqual.
        return this.top.hashCode() * 31 + this.bottom.hashCode();
    }

    @Override
    public String toString() {
        return "FreToolProgressBean(top=" + this.top + ", bottom=" + this.bottom + ')';
    }

    /**
     * Mutable holder: its fields are public and non-final, so changing a Node that sits in a
     * hashed collection changes its hashCode.
     */
    public static final class Node {
        public CharSequence content;
        public float progress;
        public boolean showDef;
        public int flag;

        public Node() {
            // Mask 15 (binary 1111) sets bits 2, 4 and 8, giving progress 0, showDef false and
            // flag 1; content is null in every case.
            this(null, 0.0F, false, 0, 15);
        }

        /**
         * defaultsMask中置位的参数取默认值；content总是被置为null
         */
        public Node(CharSequence content, final float progress, final boolean showDef, final int flag, final int defaultsMask) {
            // The content argument is ignored whatever the mask, so callers must assign the field
            // afterwards to give a Node text.
            this.content = null;
            this.progress = (defaultsMask & 2) != 0 ? 0.0F : progress;
            this.showDef = (defaultsMask & 4) != 0 ? false : showDef;
            // For example, mask 8 with flag 5 stores 1, while mask 0 with flag 5 stores 5.
            this.flag = (defaultsMask & 8) != 0 ? 1 : flag;
        }

        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (!(o instanceof Node)) {
                    return false;
                }
                Node o2 = (Node)o;
                if (!Intrinsics.areEqual(this.content, o2.content)) {
                    return false;
                }
                // The floats are boxed, so Float.equals semantics apply: NaN equals NaN, and 0.0
                // differs from -0.0.
                if (!Intrinsics.areEqual((Object)this.progress, (Object)o2.progress)) {
                    return false;
                }
                if (this.showDef != o2.showDef) {
                    return false;
                }
                if (this.flag != o2.flag) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            final CharSequence content = this.content;
            final int n = 0;
            int hashCode;
            if (content == null) {
                hashCode = 0;
            }
            else {
                hashCode = content.hashCode();
            }
            // Combines all four fields with the usual multiplier of 31; the zero check that
            // follows returns n2 in both branches, because n is 0.
            final int n2 = ((hashCode * 31 + Float.floatToIntBits(this.progress)) * 31 + (this.showDef ? 1 : 0)) * 31 + this.flag;
            int hashCode2 = n;
            if (n2 != 0) {
                hashCode2 = n2;
            }
            return hashCode2;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Node(content=");
            sb.append(this.content);
            sb.append(", progress=");
            sb.append(this.progress);
            sb.append(", showDef=");
            sb.append(this.showDef);
            sb.append(", flag=");
            sb.append(this.flag);
            sb.append(')');
            return sb.toString();
        }
    }
}
