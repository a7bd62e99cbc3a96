package androidx.databinding;

/**
 * The mapper the data binding compiler would generate for the app module. DataBindingUtil creates
 * it by this name; it merges the app's own mapper, which in turn lists the mappers of the
 * libraries it depends on (collectDependencies()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privevex.server.ctsunion.DataBinderMapperImpl());
        // The video module's mapper (its tab container, VideoPageFragment).
        addMapper(new video.DataBinderMapperImpl());
    }
}
