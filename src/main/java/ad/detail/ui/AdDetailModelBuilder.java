package ad.detail.ui;

/**
 * Builder view of {@link AdDetailModel}, as Epoxy generates it for the controller DSL.
 */
public interface AdDetailModelBuilder {
}
