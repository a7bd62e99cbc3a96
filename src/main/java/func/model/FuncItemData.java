/*
 * Immutable value holder for one function entry: a display name, an icon resource ID, a
 * description and a ResultItemType identifier. Equality and hashing cover all four fields, so two
 * instances built from the same inputs compare equal and can serve as map keys or list-diff items.
 */
package func.model;

import app.result.viewmodel.ResultItemType;

import kotlin.jvm.internal.Intrinsics;

public final class FuncItemData {

    /**
     * 功能名称
     */
    public final String funcName;

    /**
     * 功能 ICON - 资源 ID
     */
    public final int funcIconRes;

    /**
     * 功能描述
     */
    public final CharSequence funcDesc;

    /**
     * 功能 ID
     */
    public final ResultItemType itemId;

    /**
     * Only id is null-checked. name and desc may be null, and equals, hashCode and toString all
     * accept that.
     */
    public FuncItemData(String name, int icon, CharSequence desc, ResultItemType id) {
        Intrinsics.checkNotNullParameter(id, "id");
        funcName = name;
        funcIconRes = icon;
        funcDesc = desc;
        itemId = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FuncItemData)) {
            return false;
        } else {
            FuncItemData that = (FuncItemData) obj;
            if (!Intrinsics.areEqual(this.funcName, that.funcName)) {
                return false;
            } else if (this.funcIconRes != that.funcIconRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.funcDesc, that.funcDesc)) {
                return false;
            } else {
                // itemId is compared by reference, not with equals.
                return this.itemId == that.itemId;
            }
        }
    }

    @Override
    public int hashCode() {
        String desc = funcName;
        int result = desc == null ? 0 : desc.hashCode();
        result = result * 31 + funcIconRes;
        result = result * 31 + (funcDesc != null ? funcDesc.hashCode() : 0);
        // itemId needs no null guard here because the constructor rejects a null id.
        return result * 31 + itemId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("FuncItemData(funcName=").append(this.funcName).append(", funcIconRes=").append(this.funcIconRes).append(", funcDesc=").append(this.funcDesc).append(", id=").append(this.itemId).append(')').toString();
    }
}
