package app.remote;

import cz.alrenex.bazos.model.api.suggestions.Keyword;

import rd.l_2;

import sd.i_2;
import sd.k_2;

public final class KeywordExtractor extends k_2 implements l_2<Keyword, String> {
    public static final KeywordExtractor INSTANCE;

    static {
        KeywordExtractor keywordExtractor = new KeywordExtractor();
        INSTANCE = keywordExtractor;
    }

    public KeywordExtractor() {
        super(1);
    }

    @Override
    public String invoke(Keyword keyword) {
        i_2.e(keyword, "keyword");
        return keyword.getKeyword();
    }
}
