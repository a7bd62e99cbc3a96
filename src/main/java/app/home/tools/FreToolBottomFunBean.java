/*
 * Immutable value object describing one tool-bar function by icon, name and tag, with equality,
 * hashing and text built from all three fields.
 */
package app.home.tools;


import kotlin.jvm.internal.Intrinsics;

public final class FreToolBottomFunBean {

    public final int icon;

    public final String name;

    public final int tag;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreToolBottomFunBean)) {
            return false;
        }
        FreToolBottomFunBean freToolBottomFunBean = (FreToolBottomFunBean) obj;
        // Two beans are equal only when icon, name and tag all match; name is compared by value.
        return this.icon == freToolBottomFunBean.icon && Intrinsics.areEqual(this.name, freToolBottomFunBean.name) && this.tag == freToolBottomFunBean.tag;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order, with int overflow
        // wrapping. For example, icon 1, tag 3 and a name hashing to h give (31 + h) * 31 + 3 =
        // 964 + 31h.
        return (this.icon * 31 + this.name.hashCode()) * 31 + this.tag;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FreToolBottomFunBean(icon=");
        builder.append(this.icon);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", tag=");
        return builder.append(this.tag).append(')').toString();
    }

    public FreToolBottomFunBean(int icon, String name, int tag) {
        // name is non-null from here on, which hashCode relies on when it calls name.hashCode
        // without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.icon = icon;
        this.name = name;
        this.tag = tag;
    }
}
