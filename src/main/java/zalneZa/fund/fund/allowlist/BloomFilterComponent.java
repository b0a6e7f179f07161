package zalneZa.fund.fund.allowlist;

/** The instance that BloomFilterFactory provides; nothing reads members of it. */
public final class BloomFilterComponent {
}
