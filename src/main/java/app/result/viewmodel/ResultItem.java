/*
 * Value object for one row of the result list: icon, title and description resource ids, an
 * optional styled description string, and its ResultItemType. equals and hashCode both use those
 * five fields, so two items built from the same arguments compare equal. getItemType tells a
 * multi-type adapter which layout to use.
 */
package app.result.viewmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;


import java.util.Objects;

public final class ResultItem implements MultiItemEntity {
    public final int leftIconResId;
    public final int titleResId;
    public final int desResId;
    public final CharSequence desStr;
    public final ResultItemType type;

    public ResultItem(int leftIconResId, int titleResId, int desResId, ResultItemType resultItemType, CharSequence charSequence) {
        this.leftIconResId = leftIconResId;
        this.titleResId = titleResId;
        this.desResId = desResId;
        this.desStr = charSequence;
        this.type = resultItemType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultItem)) {
            return false;
        }
        ResultItem resultItem = (ResultItem) obj;
        if (this.leftIconResId != resultItem.leftIconResId) {
            return false;
        }
        if (this.titleResId != resultItem.titleResId) {
            return false;
        }
        if (this.desResId != resultItem.desResId) {
            return false;
        }
        if (this.type != resultItem.type) {
            return false;
        }
        return Objects.equals(this.desStr, resultItem.desStr);
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public int getItemType() {
        // Every ResultItem reports view type 2, so all of them share one layout in a multi-type
        // adapter.
        return 2;
    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31 in the same order equals checks them. Example:
        // leftIconResId 1, titleResId 2 and desResId 3 give (31+2)·31 = 1023, +3 = 1026, ·31 =
        // 31806; then type's hash is added, the sum is multiplied by 31, and desStr's hash is
        // added, or 0 when desStr is null.
        int hashCode = (this.type.hashCode() + ((((this.leftIconResId * 31) + this.titleResId) * 31) + this.desResId) * 31) * 31;
        CharSequence charSequence = this.desStr;
        return hashCode + (charSequence == null ? 0 : charSequence.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FreResultBean(leftIconResId=");
        builder.append(this.leftIconResId);
        builder.append(", titleResId=");
        builder.append(this.titleResId);
        builder.append(", desResId=");
        builder.append(this.desResId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", desStr=");
        builder.append((Object) this.desStr);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Every call in ResultViewModel passes null and 16 for the last two arguments, and this
     * constructor stores desStr as null, so those items have no styled description.
     */
    public ResultItem(int leftIconResId, int titleResId, int desResId, ResultItemType resultItemType, CharSequence charSequence, int mask) {
        this(leftIconResId, titleResId, desResId, resultItemType, null);
        int defaultsMask = mask & 16;
    }
}
