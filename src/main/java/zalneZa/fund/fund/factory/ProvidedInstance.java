package zalneZa.fund.fund.factory;

/** The instance that ProviderFactory provides; nothing reads members of it. */
public final class ProvidedInstance {
}
