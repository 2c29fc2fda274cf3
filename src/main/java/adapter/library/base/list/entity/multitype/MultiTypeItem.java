package adapter.library.base.list.entity.multitype;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list; getItemType() picks its layout (BRVAH's MultiItemEntity).
 */
public interface MultiTypeItem extends MultiItemEntity {
}
