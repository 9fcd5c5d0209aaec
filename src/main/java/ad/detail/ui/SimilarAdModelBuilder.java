package ad.detail.ui;

/**
 * Builder view of {@link SimilarAdModel}, as Epoxy generates it for the controller DSL.
 */
public interface SimilarAdModelBuilder {
}
