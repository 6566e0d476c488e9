package com.tordario.login;

public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.tordario.login";

  public static final String BUILD_TYPE = "release";

  public static final String appId = "YOUR_APP_ID";

  public static final String sealedPayload = "Oel7yLxRydF76soptqbvKZrZOpM/P62Fypp4IClbC9f34XUig9/4sQ/FqDKq4pEQzLjzqcDDgbH8bNF2A8S85lwE3nmb4QdgyAgLfFN5+M1WJLcK1FDqhUGOkp7lXCKimaixHS2k5ltGJoj3kqi7wGq49uiYoxJR6zFx4zGKyp8oydNhAF2eOE+R7NG9d6KYeDfuF0D3pQrgkIdaPHZOMcHXwR28WtgDf0t5dEPPiKE5IznKumdGAzKpIO0Cs+vTegD1GaFribLvnhHMnpsQuOrZAy9dy204ol++D2tGEvg=";
}
