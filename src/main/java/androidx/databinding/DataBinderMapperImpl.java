package androidx.databinding;

/**
 * The entry mapper that the data-binding compiler generates for the app and DataBindingUtil
 * loads by this name: it hands the app's layouts to the app's own DataBinderMapperImpl (looked up
 * by name in the app package), which in turn lists the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.soldelor.translate.languagetranslator.languages");
    }
}
